/*
 * Checks, by reflection on a partly mocked DalbeDor spec whose real methods run, that the module
 * reports its name and that both calls return boolean and are marked to run synchronously on the
 * bridge.
 */
package com.dalbedor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import android.content.Context;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.ReactMethod;

import org.junit.Test;

public class NativeDalbeDorSpecTest {
  @Test
  public void offersBothCallsAsBlockingSynchronous() throws NoSuchMethodException {
    final NativeDalbeDorSpec module = mock(NativeDalbeDorSpec.class, withSettings()
        .useConstructor(new BridgeReactContext(mock(Context.class)))
        .defaultAnswer(CALLS_REAL_METHODS));
    assertEquals("DalbeDor", module.getName());

    // getMethod with no parameter types finds only the no-argument form of each call.
    for (String name : new String[] {"installRustCrate", "cleanupRustCrate"}) {
      assertEquals(boolean.class, NativeDalbeDorSpec.class.getMethod(name).getReturnType());
      assertTrue(name, NativeDalbeDorSpec.class.getMethod(name).getAnnotation(ReactMethod.class)
          .isBlockingSynchronousMethod());
    }
  }
}
