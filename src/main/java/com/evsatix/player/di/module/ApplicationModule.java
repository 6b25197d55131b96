package com.evsatix.player.di.module;

import dagger.Module;

/**
 * Module of the application scope; everything it hands out comes from injectable constructors.
 */
@Module
public class ApplicationModule {
  public ApplicationModule() {
  }
}
