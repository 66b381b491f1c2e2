/*
 * Shows an app-side subclass of the DalbeDor spec, built with a bridge context over a plain
 * context wrapper and then called directly from main, which prints each call's result.
 */
package com.dalbedor.example;

import android.content.Context;
import android.content.ContextWrapper;

import com.dalbedor.NativeDalbeDorSpec;
import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.ReactApplicationContext;

/**
 * Example: the DalbeDor module as an app writes it, and a main that does React Native's part of
 * making it and calling it. Run it with {@code mvn -q test-compile exec:java}.
 */
public final class DalbeDorExample {
  /** The app's module. */
  static final class DalbeDorModule extends NativeDalbeDorSpec {
    DalbeDorModule(ReactApplicationContext context) {
      super(context);
    }

    /**
     * Returning true here is what main prints as the install result.
     */
    @Override
    public boolean installRustCrate() {
      // The Rust crate lies outside this project: an app loads and installs it here.
      return true;
    }

    @Override
    public boolean cleanupRustCrate() {
      // The Rust crate lies outside this project: an app releases it here.
      return true;
    }
  }

  public static void main(String[] args) {
    // No Android device here: a context that is its own application context stands in for it.
    final Context application = new ContextWrapper(null) {
      @Override
      public Context getApplicationContext() {
        return this;
      }
    };
    // The module is built here directly, with no React Native host to create it or route calls to
    // it.
    final NativeDalbeDorSpec module = new DalbeDorModule(new BridgeReactContext(application));
    // Prints the module name, then true, since the subclass always returns true.
    System.out.println(module.getName() + ".installRustCrate() -> " + module.installRustCrate());
    System.out.println(module.getName() + ".cleanupRustCrate() -> " + module.cleanupRustCrate());
  }
}
