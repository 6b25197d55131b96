/*
 * Binds MoveActivity's folder list, new-folder row, move-out row and back icon into its fields,
 * and clears them again. bind and bindActivity cast the target and delegate to bindTarget. Its
 * MoveActivityBinding runs the base binding before filling the four fields, and on unbind releases
 * the base binding before nulling them.
 */
package com.evsatix.player.player.views.impl.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import com.v.player.R;
import com.evsatix.player.base.view.impl.BaseActivity;
import com.evsatix.player.base.view.impl.BaseActivity$$ViewBinder;
import com.evsatix.player.widget.EmptyRecyclerView;

public class MoveActivity$$ViewBinder<T extends MoveActivity> extends BaseActivity$$ViewBinder {
  @Override
  public Unbinder bindActivity(Finder finder, BaseActivity target, Object source) {
    // A target that is not a MoveActivity fails here with ClassCastException.
    return bindTarget(finder, (T) (MoveActivity) target, source);
  }

  @Override
  public Unbinder bind(Finder finder, Object target, Object source) {
    return bindTarget(finder, (T) (MoveActivity) target, source);
  }

  public Unbinder bindTarget(Finder finder, T target, Object source) {
    return new MoveActivityBinding<>(target, finder, source);
  }

  protected static class MoveActivityBinding<T extends MoveActivity> extends BaseActivity$$ViewBinder.BaseViewBinding<T> {
    protected MoveActivityBinding(T target, Finder finder, Object source) {
      super(target, finder, source);

      // Each lookup throws if the id is absent or the view has another type, naming the field in
      // the message.
      target.allFolder = finder.findRequiredViewAsType(source, R.id.er_all_folder, "field 'allFolder'", EmptyRecyclerView.class);
      target.llNewFolder = finder.findRequiredViewAsType(source, R.id.ll_new_folder, "field 'llNewFolder'", LinearLayout.class);
      target.llMoveOut = finder.findRequiredViewAsType(source, R.id.ll_move_out, "field 'llMoveOut'", LinearLayout.class);
      target.returnIv = finder.findRequiredViewAsType(source, R.id.iv_return, "field 'returnIv'", ImageView.class);
    }

    @Override
    public void unbind() {
      T target = this.target;

      super.unbind();

      // Nulled through the target that was read before super.unbind(); this list must match the
      // four fields bound above.
      target.allFolder = null;
      target.llNewFolder = null;
      target.llMoveOut = null;
      target.returnIv = null;
    }
  }
}
