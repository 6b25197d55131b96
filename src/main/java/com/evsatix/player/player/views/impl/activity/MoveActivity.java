/*
 * Lets the user pick a folder to move play items into, or move them out of their current folder,
 * and returns that choice to the caller as an activity result. Launch extras supply the folder
 * type, parent id, tag and show type. initViews asks the presenter for folders by show type, and
 * showFolders fills the list. Choosing a folder or tapping the move-out row writes the result into
 * the launching Intent, sets MainActivity.SUCCESS_RESULT_CODE and finishes. The new-folder dialog
 * hands a named folder to the presenter.
 */
package com.evsatix.player.player.views.impl.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.v.player.R;
import com.evsatix.player.MainActivity;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.presenter.MovePresenter;
import com.evsatix.player.player.presenter.impl.MovePresenterImpl;
import com.evsatix.player.player.views.PlayFolderListView;
import com.evsatix.player.player.views.adapter.FolderAdapter;
import com.evsatix.player.utils.PreferenceUtils;
import com.evsatix.player.widget.EmptyRecyclerView;
import com.evsatix.player.widget.dialog.PlayFolderDialog;
import com.evsatix.player.widget.modialog.MoProgressHUD;

import java.util.List;

import javax.inject.Inject;

public class MoveActivity extends BaseActivity<MovePresenter> implements PlayFolderListView {
    /**
     * Folder type codes; their values do not overlap the SHOW_TYPE codes below.
     */
    public static final int FOLDER_TYPE_DEFAULT = 1003;
    public static final int FOLDER_TYPE_SECONDARY = 1005;
    public static final String EXTRA_DATA = "extra_data";
    public static final String EXTRA_FOLDER_TYPE = "extra_folder_type";
    public static final String EXTRA_PARENT_ID = "extra_parent_id";
    public static final String EXTRA_FOLDER_TAG = "extra_folder_tag";
    public static final String EXTRA_SHOW_TYPE = "extra_show_type";
    public static final int SHOW_TYPE_DEFAULT = 1001;
    public static final int SHOW_TYPE_GRID = 1002;
    public static final int SHOW_TYPE_LIST = 1004;
    public static final String RESULT_DATA = "result_data";

    @BindView(R.id.er_all_folder)
    EmptyRecyclerView allFolder;
    @BindView(R.id.ll_new_folder)
    LinearLayout llNewFolder;
    @BindView(R.id.ll_move_out)
    LinearLayout llMoveOut;
    @BindView(R.id.iv_return)
    ImageView returnIv;


    @Inject
    MovePresenterImpl presenter;
    /**
     * From EXTRA_FOLDER_TYPE, defaulting to FOLDER_TYPE_DEFAULT. It decides the type of folders
     * created here and is what move-out returns.
     */
    int folderType;
    FolderAdapter folderAdapter;
    /**
     * 需要移动的播放项所父文件夹id
     */
    String parentId;
    /**
     * From EXTRA_FOLDER_TAG, defaulting to 0; both results return it under
     * PreferenceUtils.KEY_ACTION_DATA.
     */
    int folderTag;
    List<PlayFolder> folders;
    /**
     * From EXTRA_SHOW_TYPE, defaulting to SHOW_TYPE_DEFAULT. It selects which folders the
     * presenter loads and is returned under MainActivity.EXTRA_SHOWTYPE.
     */
    int showType;
    /**
     * 新建目录对话框
     */
    PlayFolderDialog folderDialog;
    MoProgressHUD progressHud;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_move);
    }

    @Override
    protected void initData(Bundle bundle) {
        super.initData(bundle);
        // Null if the caller passed no list under EXTRA_DATA.
        folders = getIntent().getParcelableArrayListExtra(EXTRA_DATA);
        folderType = getIntent().getIntExtra(EXTRA_FOLDER_TYPE, FOLDER_TYPE_DEFAULT);
        parentId = getIntent().getStringExtra(EXTRA_PARENT_ID);
        folderTag = getIntent().getIntExtra(EXTRA_FOLDER_TAG, 0);
        showType = getIntent().getIntExtra(EXTRA_SHOW_TYPE, SHOW_TYPE_DEFAULT);
    }

    @Override
    protected void initViews() {
        super.initViews();
        folderAdapter = new FolderAdapter();
        //list展示
        allFolder.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        allFolder.setAdapter(folderAdapter);
        // showEmpty dismisses the HUD, so it exists before the presenter's first answer.
        progressHud = new MoProgressHUD(this);
        // basePresenter must already be set by injectDependencies at this point.
        basePresenter.loadFolders(showType);
        // initListeners attaches its listener to this dialog, so the dialog must exist before that
        // runs.
        folderDialog = PlayFolderDialog.newInstance();

        // Move-out is offered only when a non-empty parent id was passed.
        llMoveOut.setVisibility(TextUtils.isEmpty(parentId) ? View.GONE : View.VISIBLE);

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        returnIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        llNewFolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                folderDialog.show(MoveActivity.this.getSupportFragmentManager(), PlayFolderDialog.class.getName());
            }
        });
        folderDialog.setNewFolderListener(new PlayFolderDialog.OnNewOrEditFolderListener() {
            @Override
            public void onNewFolder(String name) {
                //点击对话框创建新的目录
                PlayFolder folder = new PlayFolder();
                folder.setFolderName(name);
                // Any type other than FOLDER_TYPE_SECONDARY is created as FOLDER_TYPE_DEFAULT:
                // 1005 stays 1005, while 1003 or 0 gives 1003.
                folder.setFolderType(folderType == FOLDER_TYPE_SECONDARY ? FOLDER_TYPE_SECONDARY : FOLDER_TYPE_DEFAULT);
                basePresenter.createFolder(folder);
            }
        });
        //选择了某个目录
        folderAdapter.setOnPlayFolderChooseListener(new FolderAdapter.OnPlayFolderChooseListener() {
            @Override
            public void onPlayFolderChoose(int folderType, String parentId, String folderId, String folderName) {
                // The launching Intent is reused as the result, so its own extras travel back too;
                // putExtras overwrites any repeated keys.
                Intent intent = getIntent();
                Bundle args = new Bundle();
                args.putInt(EXTRA_FOLDER_TYPE, folderType);
                args.putInt(PreferenceUtils.KEY_ACTION_DATA, folderTag);

                args.putString(EXTRA_PARENT_ID, parentId);
                args.putInt(MainActivity.EXTRA_SHOWTYPE, showType);
                args.putString(MainActivity.EXTRA_FOLDER_ID, folderId);
                args.putString(MainActivity.EXTRA_FOLDER_NAME, folderName);
                intent.putExtras(args);
                setResult(MainActivity.SUCCESS_RESULT_CODE, intent);
                finish();
            }
        });
        //移出目录
        llMoveOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回当前选择的文件夹,id为null
                Intent intent = getIntent();
                // Same result as choosing a folder, but built from the activity's own folderType
                // and parentId, and without EXTRA_FOLDER_ID or EXTRA_FOLDER_NAME.
                Bundle args = new Bundle();
                args.putInt(EXTRA_FOLDER_TYPE, folderType);
                args.putInt(PreferenceUtils.KEY_ACTION_DATA, folderTag);
                args.putString(EXTRA_PARENT_ID, parentId);
                args.putInt(MainActivity.EXTRA_SHOWTYPE, showType);
                intent.putExtras(args);
                setResult(MainActivity.SUCCESS_RESULT_CODE, intent);
                finish();
            }
        });

    }

    private void hideKeyboard(EditText dialogEt) {
        // Hides the soft keyboard attached to the window of dialogEt.
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(dialogEt.getWindowToken(), 0);
    }

    @Override
    protected void injectDependencies() {
        ActivityInjector.inject(this);
        this.basePresenter = presenter;
    }

    @Override
    public void showFolders(List<PlayFolder> folders) {
        folderAdapter.setFolders(folders);
    }

    @Override
    public void showLoading() {
        // Shows the playfolder_repeat text as a short toast; no loading indicator is displayed.
        Toast.makeText(this, getString(R.string.playfolder_repeat), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showEmpty() {
        progressHud.dismiss();
    }
}
