/*
 * Builds the report screen inside a given container and holds its state. loadReports fills the
 * static reason list when it is empty, through ReportLoadCallback. showReport inflates the layout,
 * shows the title and source, and lays the reasons out in two columns. It also attaches listeners
 * that share this panel's selected reasons, other-reason input and file id. Those listeners read
 * that state when tapped, so showReport must run before any of them fire.
 */
package com.evsatix.player.player.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.v.player.R;
import com.evsatix.player.PlayerApplication;
import com.evsatix.player.bean.ReportBean;
import com.evsatix.player.player.models.remote.ReportModel;
import com.evsatix.player.utils.NetworkUtils;
import com.evsatix.player.widget.AlwaysMarqueeScrollView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 播放器举报面板
 *
 */
public class ReportPanel {

    /**
     * Video id saved by showReport and sent with the report.
     */
    String fileId;
    /**
     * Reason keys the user picked, each mapped to itself; showReport replaces it with an empty
     * map.
     */
    HashMap<String, String> selectedReasons;
    /**
     * Shared by every panel and filled by ReportLoadCallback; showReport hands this same list to
     * the adapter.
     */
    public static List<ReportBean> reports = new ArrayList<ReportBean>();
    /**
     * Free-text reason read when the report is submitted.
     */
    EditText otherInput;
    /**
     * True while a request is outstanding, so loadReports does not start a second one.
     */
    public static boolean loading = false;

    /**
     * Requests the reasons only when none are held and no request is running. Without a network
     * nothing is requested, so a later call can try again.
     */
    public static void loadReports() {
        if (reports.size() <= 0 && !loading) {
            if (NetworkUtils.isNetworkAvailable(PlayerApplication.getInstance())) {
                loading = true;
                new ReportModel().requestReports(new ReportLoadCallback());
            }
        }
    }

    /**
     * 在指定的布局中填入指定的举报界面
     *
     * @param context context
     * @param title   影片标题
     * @param id      影片ID
     * @param from    影片来源
     */
    public void showReport(final Context context, String title, String id, final String from, final FrameLayout layout) {
        // The container must sit inside a RelativeLayout; zero margins let the panel fill it.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) layout.getLayoutParams();
        params.setMargins(0, 0, 0, 0);
        layout.setLayoutParams(params);
        // Clearing first means a repeated call replaces the panel rather than stacking a second
        // one.
        layout.removeAllViews();
        View view = View.inflate(context, R.layout.activity_player_report, layout);
        this.fileId = id;

        TextView fromText = (TextView) view.findViewById(R.id.from);
        // The source name is inserted into the formatted string resource.
        fromText.setText(context.getString(R.string.player_reoprt_from, from));

        View backBtn = view.findViewById(R.id.return_r);
        backBtn.setOnClickListener(new ReportBackClickListener(this, context, layout));
        view.findViewById(R.id.submit).setOnClickListener(new ReportSubmitClickListener(this, context, layout));

        // Starts empty each time, sized to the number of reasons.
        selectedReasons = new HashMap<String, String>(reports.size());
        RecyclerView recycleView = (RecyclerView) view.findViewById(R.id.reportList);
        recycleView.setHasFixedSize(true);
        recycleView.addOnItemTouchListener(new ReportItemClickListener(this, recycleView));

        // Reasons are laid out two to a row.
        GridLayoutManager manager = new GridLayoutManager(context, 2);
        manager.setOrientation(GridLayoutManager.VERTICAL);
        recycleView.addItemDecoration(
                new SpacingItemDecoration(context.getResources().getDimensionPixelSize(R.dimen.player_item_decoration)));
        recycleView.setLayoutManager(manager);
        recycleView.setAdapter(new ReportAdapter(reports));

        AlwaysMarqueeScrollView movieTitle = (AlwaysMarqueeScrollView) view.findViewById(R.id.file_name);
        movieTitle.setText(title);

        otherInput = (EditText) view.findViewById(R.id.ed_other);

        // Back key events reach this listener only while the view has focus.
        view.setOnKeyListener(new BackKeyListener(this, context, layout));

        view.setVisibility(View.VISIBLE);
    }

    /**
     * 设置列表项的底部间距
     */
    public static class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        /**
         * Gap in pixels, taken from a dimension resource.
         */
        private int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            //bottom
            outRect.bottom = spacing;
        }
    }
}
