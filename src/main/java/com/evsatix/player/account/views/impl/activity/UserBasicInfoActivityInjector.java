/*
 * Dagger members injector for UserBasicInfoActivity. create builds it from the base class's
 * injector and a presenter provider, and injectMembers then fills any activity passed to it. The
 * activity is filled in two stages: the base class's fields through the base injector, then its
 * own presenter field.
 */
package com.evsatix.player.account.views.impl.activity;

import com.evsatix.player.account.presenter.impl.UserBasicInfoPresenterImpl;
import com.evsatix.player.base.view.impl.BaseActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects UserBasicInfoActivity: the base activity's members first, then the presenter field.
 */
public final class UserBasicInfoActivityInjector implements MembersInjector<UserBasicInfoActivity> {
    private final MembersInjector<BaseActivity<UserBasicInfoPresenterImpl>> baseMembersInjector;
    private final Provider<UserBasicInfoPresenterImpl> presenterProvider;

    public UserBasicInfoActivityInjector(
            MembersInjector<BaseActivity<UserBasicInfoPresenterImpl>> baseMembersInjector,
            Provider<UserBasicInfoPresenterImpl> presenterProvider) {
        // The asserts only run when assertions are enabled, so otherwise a null argument is stored
        // and fails later, in injectMembers.
        assert baseMembersInjector != null;
        this.baseMembersInjector = baseMembersInjector;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public void injectMembers(UserBasicInfoActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base class's members go first, so the whole inherited state is in place before the
        // subclass's field is set.
        baseMembersInjector.injectMembers(instance);
        // This calls the provider once per injection; whether each activity gets a new presenter
        // depends on the provider's scope.
        instance.presenter = presenterProvider.get();
    }

    public static MembersInjector<UserBasicInfoActivity> create(
            MembersInjector<BaseActivity<UserBasicInfoPresenterImpl>> baseMembersInjector,
            Provider<UserBasicInfoPresenterImpl> presenterProvider) {
        return new UserBasicInfoActivityInjector(baseMembersInjector, presenterProvider);
    }
}
