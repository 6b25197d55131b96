/*
 * A DialogFragment with one text field, whose title and starting text depend on whether
 * newInstance received a name. Confirm trims the text, ignores an empty result, and otherwise
 * hands the name to the listener's onNewFolder, for a rename as well as for a new folder, then
 * dismisses. The name is kept in the arguments bundle, so it survives recreation. The listener is
 * a plain field, so it is null in a fragment the system recreates, and confirm then only
 * dismisses.
 */
package com.evsatix.player.widget.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;

import com.v.player.R;

/**
 * Asks for a folder name, for a new folder or, given the old name, for a rename.
 */
public class PlayFolderDialog extends DialogFragment {

    /**
     * One callback serves both creating and renaming; the caller knows which of the two it asked
     * for.
     */
    public interface OnNewOrEditFolderListener {
        void onNewFolder(String name);
    }

    private static final String ARG_NAME = "folder_name";

    private OnNewOrEditFolderListener listener;

    public static PlayFolderDialog newInstance() {
        // A null name selects the new-folder title and an empty field.
        return newInstance(null);
    }

    public static PlayFolderDialog newInstance(String name) {
        PlayFolderDialog dialog = new PlayFolderDialog();
        Bundle args = new Bundle();
        // A null name is stored as null, which onCreateView reads back as new-folder mode.
        args.putString(ARG_NAME, name);
        dialog.setArguments(args);
        return dialog;
    }

    public void setNewFolderListener(OnNewOrEditFolderListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Removing the title must happen before the dialog gets its content, and onCreateView runs
        // before the DialogFragment sets the returned view on the dialog.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = inflater.inflate(R.layout.dialog_play_folder, container, false);
        // Arguments are null only if the fragment was built without newInstance; that case is
        // treated like a new folder.
        final String oldName = getArguments() == null ? null : getArguments().getString(ARG_NAME);
        final EditText nameEt = (EditText) view.findViewById(R.id.et_folder_name);
        ((TextView) view.findViewById(R.id.tv_folder_title)).setText(oldName == null ? R.string.home_new_folder : R.string.home_rename_folder);
        // setText(null) leaves the field empty in new-folder mode.
        nameEt.setText(oldName);
        view.findViewById(R.id.tv_folder_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        view.findViewById(R.id.tv_folder_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty name keeps the dialog open.
                String name = nameEt.getText().toString().trim();
                // For example "   " trims to "", which returns without calling the listener or
                // dismissing.
                if (TextUtils.isEmpty(name)) {
                    return;
                }
                if (listener != null) {
                    listener.onNewFolder(name);
                }
                // Dismisses only after the listener has been called.
                dismiss();
            }
        });
        return view;
    }
}
