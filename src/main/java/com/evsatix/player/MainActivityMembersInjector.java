/*
 * Dagger-style members injector for MainActivity: it first runs the injector supplied for the
 * BaseActivity part, then sets the activity's presenter from the MainPresenterImpl provider.
 * create is the static factory; injectMembers(Object) only casts and delegates to injectActivity.
 */
package com.evsatix.player;

import com.evsatix.player.account.presenter.MainPresenter;
import com.evsatix.player.account.presenter.impl.MainPresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityMembersInjector implements
        MembersInjector {
    private final MembersInjector<BaseActivity<MainPresenter>> membersInjector;
    private final Provider<MainPresenterImpl> presenterProvider;

    @Override
    public void injectMembers(Object instance) {
        // Any instance that is not a MainActivity fails here with ClassCastException.
        injectActivity((MainActivity) instance);
    }

    public MainActivityMembersInjector(
            MembersInjector<BaseActivity<MainPresenter>> membersInjector,
            Provider<MainPresenterImpl> presenterProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored and fails with a NullPointerException at injection time.
        assert membersInjector != null;
        this.membersInjector = membersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    public void injectActivity(MainActivity activity) {
        if (activity == null) {
            throw new NullPointerException(
                    "Cannot inject members into a null reference");
        }

        this.membersInjector.injectMembers(activity);
        activity.presenter = this.presenterProvider.get();
    }

    public static MembersInjector<MainActivity> create(
            MembersInjector<BaseActivity<MainPresenter>> membersInjector,
            Provider<MainPresenterImpl> presenterProvider) {
        return new MainActivityMembersInjector(membersInjector,
                presenterProvider);
    }
}
