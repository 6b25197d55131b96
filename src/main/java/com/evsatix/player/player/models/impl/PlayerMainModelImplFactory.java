/*
 * Each get call and each direct createModel call yield a separate PlayerMainModelImpl; get simply
 * delegates to createModel, so both paths run the same build-then-inject steps.
 */
package com.evsatix.player.player.models.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;

/**
 * Builds a PlayerMainModelImpl with its injected members filled before it is handed out.
 */
public final class PlayerMainModelImplFactory implements Factory<PlayerMainModelImpl> {
  @Override
  public PlayerMainModelImpl get() {
    return createModel();
  }

  private final MembersInjector<PlayerMainModelImpl> membersInjector;

  public PlayerMainModelImplFactory(MembersInjector<PlayerMainModelImpl> membersInjector) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
  }

  public PlayerMainModelImpl createModel() {
    final PlayerMainModelImpl model = new PlayerMainModelImpl();
    // Injection happens after construction, so the constructor itself cannot rely on injected
    // fields.
    membersInjector.injectMembers(model);
    return model;
  }

  public static Factory<PlayerMainModelImpl> create(MembersInjector<PlayerMainModelImpl> membersInjector) {
    return new PlayerMainModelImplFactory(membersInjector);
  }
}
