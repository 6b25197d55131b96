/*
 * Fills the injected fields of a DownloadPresenterImpl in two stages. First it hands the object to
 * the injector for its BasePresenter supertype, then it sets downloadModel from its own provider.
 * Both collaborators are fixed when the injector is created and are used on every call.
 */
package com.evsatix.player.own.presenter.impl;

import com.evsatix.player.base.presenter.impl.BasePresenter;
import com.evsatix.player.own.models.impl.DownloadModelImpl;
import com.evsatix.player.own.models.impl.DownloadTaskModelImpl;
import com.evsatix.player.own.views.DownloadView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills DownloadPresenterImpl's fields: first those of BasePresenter, then downloadModel.
 */
public final class DownloadPresenterImplMembersInjector implements MembersInjector<DownloadPresenterImpl> {
    /**
     * Typed to BasePresenter with this presenter's view and model types, so it covers only the
     * fields declared in the superclass.
     */
    private final MembersInjector<BasePresenter<DownloadView, DownloadTaskModelImpl>> supertypeInjector;
    private final Provider<DownloadModelImpl> downloadModelProvider;

    public DownloadPresenterImplMembersInjector(
            MembersInjector<BasePresenter<DownloadView, DownloadTaskModelImpl>> supertypeInjector,
            Provider<DownloadModelImpl> downloadModelProvider) {
        assert supertypeInjector != null;
        this.supertypeInjector = supertypeInjector;
        assert downloadModelProvider != null;
        this.downloadModelProvider = downloadModelProvider;
    }

    @Override
    public void injectMembers(DownloadPresenterImpl instance) {
        // A null target fails at once with a clear message instead of failing later at the first
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The superclass fields are set first and downloadModel second, so injection is finished
        // only when both steps have run.
        supertypeInjector.injectMembers(instance);
        // A new value is requested from the provider on each injection; whether it is shared
        // depends on the provider's scope.
        instance.downloadModel = downloadModelProvider.get();
    }

    /**
     * Factory method that only passes both providers to the constructor.
     */
    public static MembersInjector<DownloadPresenterImpl> create(
            MembersInjector<BasePresenter<DownloadView, DownloadTaskModelImpl>> supertypeInjector,
            Provider<DownloadModelImpl> downloadModelProvider) {
        return new DownloadPresenterImplMembersInjector(supertypeInjector, downloadModelProvider);
    }
}
