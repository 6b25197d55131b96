package com.evsatix.player.di.module;

import dagger.Module;

/**
 * Module of the activity component; everything it hands out comes from injectable constructors.
 */
@Module
public class ActivityModule {
  public ActivityModule() {
  }
}
