/*
 * Dagger members injector that the PrivateScopePresenterImpl factory runs right after
 * construction. injectMembers hands the object to the injector of the generic base presenter type,
 * then writes the package-visible subclass field from its provider. Both collaborators are fixed
 * when the injector is built, and the static create method only wraps the constructor.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.own.models.impl.PrivateScopeModelImpl;
import com.evsatix.player.own.views.PrivateScopeView;
import com.evsatix.player.player.models.impl.VideoListModelImpl;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills PrivateScopePresenterImpl's fields: first those of BasePresenter, then videoListModel.
 */
public final class PrivateScopePresenterImplMembersInjector implements MembersInjector<PrivateScopePresenterImpl> {
    private final MembersInjector<BasePresenter<PrivateScopeView, PrivateScopeModelImpl>> supertypeInjector;
    private final Provider<VideoListModelImpl> videoListModelProvider;

    public PrivateScopePresenterImplMembersInjector(
            MembersInjector<BasePresenter<PrivateScopeView, PrivateScopeModelImpl>> supertypeInjector,
            Provider<VideoListModelImpl> videoListModelProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert videoListModelProvider != null;
        this.videoListModelProvider = videoListModelProvider;
    }

    @Override
    public void injectMembers(PrivateScopePresenterImpl instance) {
        // A null instance fails at once with an explicit message instead of partway through
        // injection.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Inherited fields are set first, so the subclass field is written onto an object whose
        // base state is already in place; the provider is asked for a value on every injection.
        supertypeInjector.injectMembers(instance);
        instance.videoListModel = videoListModelProvider.get();
    }

    public static MembersInjector<PrivateScopePresenterImpl> create(
            MembersInjector<BasePresenter<PrivateScopeView, PrivateScopeModelImpl>> supertypeInjector,
            Provider<VideoListModelImpl> videoListModelProvider) {
        return new PrivateScopePresenterImplMembersInjector(supertypeInjector, videoListModelProvider);
    }
}
