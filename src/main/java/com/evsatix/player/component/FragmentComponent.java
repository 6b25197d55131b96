/*
 * Declares the member-injection entry points for the tab fragments and the search history adapter.
 * Each method takes a concrete class, so a caller must pass an expression of exactly that type for
 * overload selection to reach it.
 */
package com.evsatix.player.component;

import com.evsatix.player.own.views.impl.fragment.CenterFragment;
import com.evsatix.player.player.views.impl.fragment.HotVideoFragment;
import com.evsatix.player.resource.views.adapter.SearchHistoryAdapter;
import com.evsatix.player.resource.views.impl.fragment.HotUserFragment;
import com.evsatix.player.resource.views.impl.fragment.SearchFragment;
import com.evsatix.player.resource.views.impl.fragment.UserStationFragment;
import com.evsatix.player.resource.views.impl.fragment.WebNaviFragment;

/**
 * Injects the tab pages' (and the history adapter's) presenters; DaggerFragmentComponent is its hand-written implementation.
 */
public interface FragmentComponent {
  void inject(CenterFragment fragment);

  void inject(HotVideoFragment fragment);

  void inject(HotUserFragment fragment);

  void inject(SearchFragment fragment);

  void inject(UserStationFragment fragment);

  void inject(WebNaviFragment fragment);

  /**
   * The only target here that is not a fragment.
   */
  void inject(SearchHistoryAdapter adapter);
}
