/*
 * Declares the abstract React Native module "DalbeDor", whose two boolean methods JavaScript can
 * call synchronously and which subclasses must implement.
 */
package com.dalbedor;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import javax.annotation.Nonnull;

public abstract class NativeDalbeDorSpec extends ReactContextBaseJavaModule implements TurboModule {
  /**
   * JavaScript finds the module by this name, so changing it breaks callers.
   */
  public static final String NAME = "DalbeDor";

  public NativeDalbeDorSpec(ReactApplicationContext context) {
    super(context);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }


  /**
   * Blocking synchronous methods make the JavaScript thread wait for the returned boolean.
   */
  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean installRustCrate();

  @ReactMethod(isBlockingSynchronousMethod = true)
  public abstract boolean cleanupRustCrate();
  
}
