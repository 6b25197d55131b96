/*
 * Recycler adapter for a user space listing that mixes folder, file, profile header and InMobi
 * native ad rows, told apart by the item's type. UserSpaceLayoutResolver maps the folder, file and
 * ad types to layouts, and bindItem fills the views for each type. Folder and file clicks are
 * forwarded through small listener objects to the UserSpaceItemListener passed to the constructor,
 * and ad rows bind the native ad to the row view. The last item in the list hides its divider
 * line.
 */
package com.evsatix.player.resource.views.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.inmobi.ads.InMobiNative;
import com.v.player.R;
import com.evsatix.common.adapter.recycler.BaseViewHolder;
import com.evsatix.common.util.StringUtils;
import com.evsatix.player.bean.AdvertBean;
import com.evsatix.player.bean.UserSpaceBean;
import com.evsatix.player.bean.UserSpaceFileBean;
import com.evsatix.player.bean.UserSpaceFolderBean;
import com.evsatix.player.bean.UserSpaceInfoBean;
import com.evsatix.player.common.PlayerContext;
import com.evsatix.player.utils.TimeUtils;
import com.evsatix.player.widget.refresh.adpter.RecyclerRefreshAdapter;

import java.util.List;

/**
 * 用户空间适配器
 */

public class UserSpaceAdapter extends RecyclerRefreshAdapter<UserSpaceBean> {

    /**
     * Read by the folder and file click listeners at click time; when it is null, those clicks do
     * nothing.
     */
    UserSpaceItemListener listener;

    private View footerView;

    public UserSpaceAdapter(List<UserSpaceBean> datas, UserSpaceItemListener listener, View footerView) {

        // The base receives its context from PlayerContext rather than from a caller, plus the
        // layout resolver that picks row layouts by type.
        super(PlayerContext.getAppContext(), false, datas, new UserSpaceLayoutResolver());
        this.listener = listener;
        this.footerView = footerView;
    }

    @Override
    protected void convert(int ItemType, BaseViewHolder holder, UserSpaceBean item) {
        bindItem(ItemType, holder, item);
    }

    protected void bindItem(int ItemType, BaseViewHolder holder, UserSpaceBean item) {

        if (ItemType == UserSpaceBean.TYPE_FOLDER) {

            holder.setOnClickListener(R.id.fl_content, new UserSpaceFolderClickListener(this, item));

            int position = holder.getPosition();

            UserSpaceFolderBean folderBean = item.getUserSpaceFolderBean();

            holder.setText(R.id.folderName, folderBean.getFolderName());

            String count;
            // A null or empty file count is shown as "0" inside the formatted userspace_filecount
            // string; otherwise the count string is inserted unchanged.
            if (StringUtils.isEmpty(folderBean.getFileCount()) || folderBean.getFileCount().equals("")) {
                count = String.format(holder.getConvertView().getResources().getString(R.string.userspace_filecount), "0");
            } else {
                count = String.format(holder.getConvertView().getResources().getString(R.string.userspace_filecount), folderBean.getFileCount());
            }

            holder.setText(R.id.filesCount, count);
            // The divider is hidden only for the last position. Example: with 5 items, the row at
            // position 4 hides its line and rows 0 to 3 show it.
            if (position == datas.size() - 1) {
                holder.setVisible(R.id.line, false);
            } else {
                holder.setVisible(R.id.line, true);
            }

        } else if (ItemType == UserSpaceBean.TYPE_FILE) {

            int position = holder.getPosition();

            UserSpaceFileBean userSpaceFileBean = item.getUserSpaceFileBean();

            holder.setOnClickListener(R.id.fl_content, new UserSpaceFileClickListener(this, item));

            ImageView imageView = (ImageView) holder.getView(R.id.cover);
            // Any exception from the Glide call is logged, and the rest of the row still binds.
            try {
                Glide.with(imageView.getContext()).
                        load(userSpaceFileBean.getImgUrl()).diskCacheStrategy(DiskCacheStrategy.RESULT)
                        .centerCrop().placeholder(R.drawable.img_none)
                        .into(imageView);
            } catch (Exception e) {
                e.printStackTrace();
            }

            holder.setText(R.id.fileName, userSpaceFileBean.getFileName());

            try {
                // The duration string is parsed as a long and multiplied by 1000 before
                // formatting; for example "90" becomes 90000. A null or non-numeric value falls
                // back to 00:00:00.
                holder.setText(R.id.fileSize, TimeUtils.formatDuration(Long.parseLong(userSpaceFileBean.getDuration()) * 1000));
            } catch (Exception ex) {
                holder.setText(R.id.fileSize, "00:00:00");
                ex.printStackTrace();
            }
            if (position == datas.size() - 1) {
                holder.setVisible(R.id.line, false);
            } else {
                holder.setVisible(R.id.line, true);
            }
        } else if (ItemType == UserSpaceBean.TYPE_HEADER) {

            UserSpaceInfoBean spaceInfoBean = item.getUserSpaceInfoBean();

            // A header row without an info bean keeps whatever it showed before.
            if (spaceInfoBean != null) {

                // With an icon URL the avatar is shown and the initial hidden; otherwise the
                // reverse, and the initial is the first character of the user name.
                if (StringUtils.isNotEmpty(spaceInfoBean.getUserIco())) {

                    holder.setVisible(R.id.head_img_civ, true);
                    holder.setVisible(R.id.name_first_tv, false);
                    ImageView imageView = (ImageView) holder.getView(R.id.head_img_civ);
                    // Loads through the application context and uses dontAnimate, unlike the file
                    // cover load above.
                    Glide.with(PlayerContext.getAppContext())
                            .load(spaceInfoBean.getUserIco())
                            .diskCacheStrategy(DiskCacheStrategy.RESULT)
                            .dontAnimate()
                            .centerCrop()
                            .placeholder(R.drawable.pic_user_default_head)
                            .into(imageView);
                } else {
                    holder.setVisible(R.id.head_img_civ, false);
                    holder.setVisible(R.id.name_first_tv, true);
                    // A null or empty user name throws here; the exception is logged and the
                    // initial view keeps its previous text.
                    try {
                        holder.setText(R.id.name_first_tv, spaceInfoBean.getUserName().substring(0, 1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                holder.setText(R.id.name_tv, spaceInfoBean.getUserName());
                holder.setText(R.id.sharefile_count_tv, spaceInfoBean.getResourcesCount());
                holder.setText(R.id.follow_count_tv, spaceInfoBean.getFollowersCount());
                holder.setText(R.id.sign_tv, spaceInfoBean.getSign());

            }
        } else if (ItemType == UserSpaceBean.TYPE_ABVERT) {

            // Ad rows need a non-null AdvertBean with a non-null icon, since both are
            // dereferenced; title, description and call-to-action text fill fixed views.
            AdvertBean advertBean = item.getAdvertBean();
            ImageView imageView = (ImageView) holder.getView(R.id.img);
            holder.setText(R.id.title, advertBean.getTitle());
            holder.setText(R.id.des, advertBean.getDescription());
            holder.setText(R.id.cat, advertBean.getCta());
            Glide.with(imageView.getContext())
                    .load(advertBean.getIcon().getUrl())
                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .centerCrop()
                    .placeholder(R.drawable.img_share_image_loadingimg)
                    .into(imageView);
            View itemView = holder.getConvertView();
            InMobiNative inn = advertBean.getInMobiNative();
            // The ad view is bound only when a native ad is present; otherwise it is unbound and
            // its click cleared so a recycled view is not tied to an old ad.
            if (inn != null) {
                InMobiNative.bind(itemView, inn);
                // A new listener is created on each bind, so the click reports to the ad bound to
                // this row now.
                itemView.setOnClickListener(new AdvertClickListener(this, inn));

            } else {
                InMobiNative.unbind(itemView);
                itemView.setOnClickListener(null);
            }
        }
    }


    @Override
    public int getBasicItemCount() {
        return super.getBasicItemCount();
    }

    /**
     * Receives the inner folder or file bean of the clicked row rather than the UserSpaceBean
     * wrapper.
     */
    public interface UserSpaceItemListener {
        void onFolderClick(UserSpaceFolderBean folderBean);

        void onFileClick(UserSpaceFileBean fileBean);
    }

}
