/*
 * Full-screen preview built in code without a layout. newInstance stores the path in the
 * fragment's arguments, and onCreateView reads it back and has Glide load it into a black,
 * fit-centred ImageView. A tap on the image pops the back stack.
 */
package com.evsatix.player.share.views.impl.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * A picked image, or a frame of a picked video, over the whole screen; a tap closes it.
 */
public class SharePreviewFragment extends Fragment {

  private static final String KEY_PATH = "path";

  /**
   * Passing the path through arguments rather than a field keeps it when the system recreates the
   * fragment.
   */
  public static SharePreviewFragment newInstance(String path) {
    SharePreviewFragment fragment = new SharePreviewFragment();
    Bundle args = new Bundle();
    args.putString(KEY_PATH, path);
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    ImageView view = new ImageView(getContext());
    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT));
    view.setBackgroundColor(Color.BLACK);
    view.setScaleType(ImageView.ScaleType.FIT_CENTER);
    Glide.with(getContext()).load(getArguments().getString(KEY_PATH)).into(view);
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Pops the top back-stack entry, which closes this preview only when the transaction that
        // showed it was added to the back stack.
        getFragmentManager().popBackStack();
      }
    });
    return view;
  }
}
