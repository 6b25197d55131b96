/*
 * Drives the home list of PlayFolder rows: VideoScanner supplies rows through scan(), FolderModel
 * stores creates, renames, moves and deletes, and FolderAdapter draws the folders list. The
 * editMode flag and selectedFolder together gate the edit bar's move, rename and delete actions,
 * and hideEditMode resets both. Moves leave through MoveActivity, started from the host activity,
 * and come back in onActivityResult, which applies the move, the returned show type and a fresh
 * scan. Click handlers look views up through getView(), so they need the fragment's view to exist.
 */
package com.evsatix.player.player.views.impl.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.v.player.R;
import com.evsatix.player.MainActivity;
import com.evsatix.player.base.presenter.ActivityContract;
import com.evsatix.player.base.view.impl.BaseFragment;
import com.evsatix.player.bean.PlayBean;
import com.evsatix.player.player.models.db.entity.PlayFolder;
import com.evsatix.player.player.models.impl.FolderModel;
import com.evsatix.player.player.scan.VideoScanner;
import com.evsatix.player.player.scan.callback.ScanCallback;
import com.evsatix.player.player.views.FolderManageView;
import com.evsatix.player.player.views.PlayFolderView;
import com.evsatix.player.player.views.adapter.FolderAdapter;
import com.evsatix.player.player.views.impl.activity.MoveActivity;
import com.evsatix.player.player.views.impl.activity.PlayListDetailActivity;
import com.evsatix.player.player.views.impl.activity.PlayerMainActivity;
import com.evsatix.player.widget.EmptyRecyclerView;
import com.evsatix.player.widget.dialog.PlayFolderDialog;
import com.evsatix.player.widget.modialog.MoProgressHUD;

import java.util.ArrayList;
import java.util.List;

/**
 * Home tab: the playlists and the device's videos in no playlist, as a grid or a list. A video
 * plays, a playlist opens. In edit mode a tap selects a row for move, rename or delete.
 */
public class MainFragment extends BaseFragment<ActivityContract> implements FolderManageView, PlayFolderView {

    /**
     * Request code for MoveActivity; onActivityResult acts only on this code with a success result
     * and non-null data.
     */
    static final int REQUEST_MOVE = 1;

    EmptyRecyclerView folderRv;
    View emptyView;
    View editBar;
    FolderAdapter adapter;
    MoProgressHUD progressHud;
    /**
     * Storage side of the list: edits are written here, while the shown list changes through scan
     * results or direct edits to folders.
     */
    FolderModel folderModel = new FolderModel();
    /**
     * Backing list of the adapter; setFolders swaps the reference, and the other methods edit it
     * in place and then notify the adapter.
     */
    List<PlayFolder> folders = new ArrayList<>();
    /**
     * Row picked in edit mode; while null, the move, rename and delete actions return at once.
     */
    PlayFolder selectedFolder;
    boolean editMode;
    /**
     * Set by the first onScanned, so onResume rescans only after a scan has delivered rows.
     */
    boolean loaded;
    /**
     * Starts as grid; toggled by the show-type icon and replaced by the value MoveActivity
     * returns.
     */
    int showType = MoveActivity.SHOW_TYPE_GRID;

    public static MainFragment newInstance() {
        return new MainFragment();
    }

    @Override
    protected View createView(Bundle savedInstanceState, LayoutInflater inflater, ViewGroup container) {
        View view = inflater.inflate(R.layout.fragment_main, container, false);
        folderRv = (EmptyRecyclerView) view.findViewById(R.id.rv_folders);
        emptyView = view.findViewById(R.id.tv_folders_empty);
        editBar = view.findViewById(R.id.ll_folder_edit);
        return view;
    }

    @Override
    protected void initViews() {
        adapter = new FolderAdapter();
        progressHud = new MoProgressHUD(getActivity());
        // The adapter gets the current, still empty list before it is attached to the
        // RecyclerView.
        adapter.setFolders(folders);
        applyShowType();
        folderRv.setAdapter(adapter);
        folderRv.setEmptyView(emptyView);
    }

    @Override
    protected void bindListeners() {
        adapter.setOnPlayFolderChooseListener(new FolderAdapter.OnPlayFolderChooseListener() {
            @Override
            public void onPlayFolderChoose(int folderType, String parentId, String folderId, String folderName) {
                // Resolves the clicked id against the current list; an id not in it makes the
                // click do nothing.
                PlayFolder folder = findFolder(folderId);
                if (folder == null) {
                    return;
                }
                // In edit mode a tap only selects, and the selection is mirrored in the adapter.
                if (editMode) {
                    selectedFolder = folder;
                    adapter.setSelectedFolder(folder);
                } else if (folderType == 1102) {
                    Intent intent = new Intent(getActivity(), PlayerMainActivity.class);
                    intent.putExtra(PlayerMainActivity.VIDEO_EXTRA_KEY, new PlayBean(PlayBean.TYPE_PLAYLIST, PlayBean.SOURCE_PLAYLIST, folder));
                    startActivity(intent);
                } else {
                    PlayListDetailActivity.start(getActivity(), folder);
                }
            }
        });
        findView(R.id.iv_show_type).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips between the two show types and rebuilds only the layout manager; adapter
                // and data stay as they are.
                showType = showType == MoveActivity.SHOW_TYPE_GRID ? MoveActivity.SHOW_TYPE_LIST : MoveActivity.SHOW_TYPE_GRID;
                applyShowType();
            }
        });
        findView(R.id.iv_new_folder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNewFolderDialog();
            }
        });
        findView(R.id.iv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (editMode) {
                    hideEditMode();
                } else {
                    showEditMode();
                }
            }
        });
        findView(R.id.tv_folder_move).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoveDialog();
            }
        });
        findView(R.id.tv_folder_rename).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showRenameDialog();
            }
        });
        findView(R.id.tv_folder_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDeleteDialog();
            }
        });
    }

    @Override
    protected void loadData() {
        // The first load forces a scan, with the loading HUD shown from onStart.
        scan(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later returns reload the stored list, so play positions and playlist changes show.
        if (loaded) {
            scan(false);
        }
    }

    /**
     * Only a forced scan shows the HUD on start, but onScanned and onError dismiss the HUD in both
     * modes.
     */
    void scan(final boolean force) {
        VideoScanner.getInstance(getActivity()).scan(force, new ScanCallback() {
            @Override
            public void onStart() {
                if (force) {
                    showLoading();
                }
            }

            @Override
            public void onScanned(List<PlayFolder> folders) {
                loaded = true;
                hideLoading();
                // Replaces the list reference, so the adapter and findFolder work on the scanner's
                // list from here on.
                setFolders(folders);
            }

            @Override
            public void onError(Throwable e) {
                hideLoading();
            }
        });
    }

    private View findView(int id) {
        // getView() is null before the fragment's view exists and after it is destroyed, so this
        // lookup only works in between.
        return getView().findViewById(id);
    }

    private PlayFolder findFolder(String id) {
        for (PlayFolder folder : folders) {
            // Matches with getId().equals, so a stored row needs a non-null id; the first match is
            // returned.
            if (folder.getId().equals(id)) {
                return folder;
            }
        }
        return null;
    }

    private void applyShowType() {
        // A new layout manager is built on each call; the grid has three columns.
        folderRv.setLayoutManager(showType == MoveActivity.SHOW_TYPE_LIST
                ? new LinearLayoutManager(getActivity()) : new GridLayoutManager(getActivity(), 3));
    }

    void showNewFolderDialog() {
        PlayFolderDialog dialog = PlayFolderDialog.newInstance();
        dialog.setNewFolderListener(new PlayFolderDialog.OnNewOrEditFolderListener() {
            @Override
            public void onNewFolder(String name) {
                PlayFolder folder = new PlayFolder();
                folder.setFolderName(name);
                folder.setFolderType(MoveActivity.FOLDER_TYPE_DEFAULT);
                // When createFolder returns false the duplicate-name toast shows and nothing is
                // added; on true the folder goes in at the top.
                if (folderModel.createFolder(folder)) {
                    addFolder(folder);
                } else {
                    Toast.makeText(getActivity(), R.string.playfolder_repeat, Toast.LENGTH_SHORT).show();
                }
            }
        });
        dialog.show(getFragmentManager(), PlayFolderDialog.class.getName());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MainActivity hands on MoveActivity's answer: the moved rows and the chosen folder, whose id
        // is null for "move out".
        if (requestCode == REQUEST_MOVE && resultCode == MainActivity.SUCCESS_RESULT_CODE && data != null) {
            // The moved rows may be absent; show type, edit mode and the rescan are still applied.
            List<PlayFolder> moved = data.getParcelableArrayListExtra(MoveActivity.EXTRA_DATA);
            if (moved != null) {
                folderModel.moveFolders(moved, data.getStringExtra(MainActivity.EXTRA_FOLDER_ID));
            }
            // Falls back to the current show type when the extra is missing, then rebuilds the
            // layout.
            showType = data.getIntExtra(MainActivity.EXTRA_SHOWTYPE, showType);
            applyShowType();
            hideEditMode();
            // Reloads the rows without forcing, so the list shows the state after the move.
            scan(false);
        }
    }

    @Override
    public boolean handleBackPress() {
        // In edit mode Back leaves edit mode and is consumed; otherwise false lets the host handle
        // it.
        if (editMode) {
            hideEditMode();
            return true;
        }
        return false;
    }

    @Override
    public void showMoveDialog() {
        if (selectedFolder == null) {
            return;
        }
        // Only the one selected row is sent, wrapped in the ArrayList that
        // putParcelableArrayListExtra requires.
        ArrayList<PlayFolder> moving = new ArrayList<>();
        moving.add(selectedFolder);
        Intent intent = new Intent(getActivity(), MoveActivity.class);
        intent.putParcelableArrayListExtra(MoveActivity.EXTRA_DATA, moving);
        intent.putExtra(MoveActivity.EXTRA_FOLDER_TYPE, MoveActivity.FOLDER_TYPE_DEFAULT);
        // The selected row's own folder id is passed as the parent id.
        intent.putExtra(MoveActivity.EXTRA_PARENT_ID, selectedFolder.getFolderId());
        intent.putExtra(MoveActivity.EXTRA_SHOW_TYPE, showType);
        // Started from the activity, which hands the result to this page.
        getActivity().startActivityForResult(intent, REQUEST_MOVE);
    }

    @Override
    public void showDeleteDialog() {
        if (selectedFolder == null) {
            return;
        }
        // Kept in a final local, so the OK button deletes the row selected when the dialog opened
        // even if the selection changes meanwhile.
        final PlayFolder folder = selectedFolder;
        progressHud.showTwoButton(getString(R.string.home_folder_delete, folder.getFolderName()),
                getString(R.string.cancel), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        progressHud.dismiss();
                    }
                }, getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<PlayFolder> deleted = new ArrayList<>();
                        deleted.add(folder);
                        // Deletes through the model first, then removes the row from the in-memory
                        // list by equals and redraws the whole list.
                        folderModel.deleteFolders(folder.getFolderId(), deleted);
                        folders.remove(folder);
                        adapter.notifyDataSetChanged();
                        progressHud.dismiss();
                        // Leaving edit mode also clears the selection, so the deleted row cannot
                        // be acted on again.
                        hideEditMode();
                    }
                });
    }

    @Override
    public void showRenameDialog() {
        if (selectedFolder == null) {
            return;
        }
        final PlayFolder folder = selectedFolder;
        PlayFolderDialog dialog = PlayFolderDialog.newInstance(folder.getFolderName());
        dialog.setNewFolderListener(new PlayFolderDialog.OnNewOrEditFolderListener() {
            @Override
            public void onNewFolder(String name) {
                // The name is changed on the shared object, so the row in folders already holds it
                // before storage and redraw.
                folder.setFolderName(name);
                folderModel.updateFolder(folder);
                // The row position is found with indexOf, which uses equals, and only that
                // position is redrawn.
                updateFolder(folders.indexOf(folder), folder);
            }
        });
        dialog.show(getFragmentManager(), PlayFolderDialog.class.getName());
    }

    @Override
    public void showLoading() {
        progressHud.showLoading();
    }

    @Override
    public void hideLoading() {
        progressHud.dismiss();
    }

    @Override
    public PlayFolder getSelectedFolder() {
        return selectedFolder;
    }

    @Override
    public void clearFolders() {
        folders.clear();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setFolders(List<PlayFolder> folders) {
        // The passed list is kept by reference, so later in-place edits here also change the
        // caller's list object.
        this.folders = folders;
        adapter.setFolders(folders);
    }

    @Override
    public void addFolder(PlayFolder folder) {
        // New rows go in at index 0 and only that insert is notified.
        folders.add(0, folder);
        adapter.notifyItemInserted(0);
    }

    @Override
    public void updateFolder(int position, PlayFolder folder) {
        folders.set(position, folder);
        adapter.notifyItemChanged(position);
    }

    @Override
    public void appendFolders(List<PlayFolder> folders) {
        // Appends to the current list and redraws everything.
        this.folders.addAll(folders);
        adapter.notifyDataSetChanged();
    }

    /**
     * Matches by getId, and every row with that id is replaced, not only the first.
     */
    @Override
    public void updateFolders(List<PlayFolder> folders) {
        for (PlayFolder folder : folders) {
            for (int i = 0; i < this.folders.size(); i++) {
                if (this.folders.get(i).getId().equals(folder.getId())) {
                    updateFolder(i, folder);
                }
            }
        }
    }

    @Override
    public void showEmpty() {
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmpty() {
        emptyView.setVisibility(View.GONE);
    }

    @Override
    public void showEditMode() {
        editMode = true;
        editBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEditMode() {
        // Resets the flag and the selection in both fragment and adapter, so edit actions do
        // nothing until a new row is picked.
        editMode = false;
        selectedFolder = null;
        adapter.setSelectedFolder(null);
        editBar.setVisibility(View.GONE);
    }
}
