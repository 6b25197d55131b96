/*
 * Supplies WelcomeModelImpl instances: get delegates to createModel, which builds one with no
 * arguments and runs the stored members injector on it, so each call returns a distinct model.
 */
package com.evsatix.player.player.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a WelcomeModelImpl with its injected members filled before it is handed out.
 */
public final class WelcomeModelImplFactory implements Factory<WelcomeModelImpl> {
  @Override
  public WelcomeModelImpl get() {
    return createModel();
  }

  private final MembersInjector<WelcomeModelImpl> membersInjector;

  public WelcomeModelImplFactory(MembersInjector<WelcomeModelImpl> membersInjector) {
    // Enforced only with assertions enabled; without them a null injector shows up at the first
    // createModel.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public WelcomeModelImpl createModel() {
    final WelcomeModelImpl model = new WelcomeModelImpl();
    membersInjector.injectMembers(model);
    return model;
  }

  public static Factory<WelcomeModelImpl> create(MembersInjector<WelcomeModelImpl> membersInjector) {
    return new WelcomeModelImplFactory(membersInjector);
  }
}
