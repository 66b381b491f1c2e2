/*
 * Tests the BelleRio bridge module spec without a device by partly mocking the abstract class: its
 * real constructor and methods run, and only the typed-constants getter is stubbed to hand back a
 * map the test owns and edits. The first two tests check that getConstants returns exactly that
 * map when it holds the eleven declared event names, and throws when a name is added or dropped.
 * The third uses reflection to check the shape of every bridged method.
 */
package com.bellerio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.CALLS_REAL_METHODS;
import static org.mockito.Mockito.doReturn;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.withSettings;

import android.content.Context;

import com.facebook.react.bridge.BridgeReactContext;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactMethod;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;

public class NativeBelleRioSpecTest {
  /**
   * Each test gets a fresh instance, and the stub returns this same object, so editing it here
   * changes what getConstants sees on the next call.
   */
  private final Map<String, Object> constants = new HashMap<>();
  private NativeBelleRioSpec module;

  @Before
  public void setUp() {
    for (String event : Arrays.asList("DisconnectionEvent", "PeripheralCentralConnectedEvent",
        "PeripheralCentralDisconnectedEvent", "PeripheralErrorEvent", "PeripheralMtuChangedEvent",
        "PeripheralSubscriptionChangedEvent", "PeripheralWriteEvent", "ReadEvent", "RestoreStateEvent",
        "ScanEvent", "StateChangeEvent")) {
      constants.put(event, event);
    }
    // useConstructor runs the real constructor with a bridge context over a mocked Android
    // context, and CALLS_REAL_METHODS keeps getName and getConstants real.
    module = mock(NativeBelleRioSpec.class, withSettings()
        .useConstructor(new BridgeReactContext(mock(Context.class)))
        .defaultAnswer(CALLS_REAL_METHODS));
    // doReturn stubs the getter without calling it while the stub is set up.
    doReturn(constants).when(module).getTypedExportedConstants();
  }

  @Test
  public void exportsTheEventNamesUnderItsName() {
    assertEquals("BelleRio", module.getName());
    assertSame(constants, module.getConstants());
  }

  @Test
  public void refusesAnUndeclaredOrMissingEventName() {
    constants.put("ExtraEvent", "ExtraEvent");
    assertTrue(assertThrows(IllegalStateException.class, module::getConstants).getMessage()
        .contains("doesn't declare constants: [ExtraEvent]"));

    // Dropping the extra key first means the only fault left is the missing ScanEvent, so the
    // message names just that one.
    constants.remove("ExtraEvent");
    constants.remove("ScanEvent");
    assertTrue(assertThrows(IllegalStateException.class, module::getConstants).getMessage()
        .contains("doesn't fill in constants: [ScanEvent]"));
  }

  @Test
  public void declaresTheBleCallsForTheBridge() {
    int count = 0;
    for (Method method : NativeBelleRioSpec.class.getDeclaredMethods()) {
      final ReactMethod bridge = method.getAnnotation(ReactMethod.class);
      if (bridge == null) {
        continue;
      }
      count++;
      assertFalse(method.getName(), bridge.isBlockingSynchronousMethod());
      final Class<?>[] parameters = method.getParameterTypes();
      // False when a method takes no parameters, because the length check comes first and stops
      // the index from being -1.
      final boolean promise = parameters.length > 0 && parameters[parameters.length - 1] == Promise.class;
      // Every bridged method except these three must end in a Promise, and these three must not.
      assertEquals(method.getName(), !Arrays.asList("createClient", "addListener", "removeListeners")
          .contains(method.getName()), promise);
    }
    // getDeclaredMethods leaves out inherited methods, so 53 counts only the annotated methods
    // declared on the spec class itself.
    assertEquals(53, count);
  }
}
