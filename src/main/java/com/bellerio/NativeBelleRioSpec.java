/*
 * Declares the abstract React Native module registered under the name "BelleRio", which a concrete
 * subclass extends to supply every JavaScript-callable operation. Each abstract method carries
 * @ReactMethod so the bridge exposes it, and all but three of them (createClient, addListener,
 * removeListeners) receive a Promise that the subclass must resolve or reject to return a result.
 * The one concrete behavior is getConstants, which takes the subclass's constant map and, in debug
 * or internal builds only, checks that its keys match a fixed set of eleven event names before
 * handing it to the bridge.
 */
package com.bellerio;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.common.build.ReactBuildConfig;
import com.facebook.react.turbomodule.core.interfaces.TurboModule;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

/**
 * Base class of the "BelleRio" native java module.
 * You can inherit this class to implement "BelleRio" native java module in native Java and write
 * your app-specific logic here.
 */
@SuppressWarnings({"unused", "deprecation", "checkstyle:all"})
public abstract class NativeBelleRioSpec extends ReactContextBaseJavaModule implements TurboModule {
  // Returned by getName, so JavaScript finds this module under this exact string; renaming it
  // changes the lookup key on the JavaScript side.
  public static final String NAME = "BelleRio";

  // The context is passed straight to the React base class, which holds it for the subclass to
  // use.
  public NativeBelleRioSpec(ReactApplicationContext reactContext) {
    super(reactContext);
  }

  @Override
  @Nonnull
  public String getName() {
    return NAME;
  }

  /**
   * Warning: It is possible for this method to return null. If you are calling this method
   * from the native code part, please handle nullability accordingly.
   */
  @Nullable
  @Override
  public final Map<String, Object> getConstants() {
    // The map comes entirely from the subclass; this method only checks it and never adds or
    // changes entries.
    final Map<String, Object> constants = getTypedExportedConstants();

    // Release builds skip the whole check and return the subclass map as-is, including a null map,
    // which matches the warning above; in checked builds a null map fails with a
    // NullPointerException when its keys are read.
    final boolean shouldCheckConstants = ReactBuildConfig.DEBUG || ReactBuildConfig.IS_INTERNAL_BUILD;
    if (shouldCheckConstants) {
      // In debug and internal builds, the exported constants must match the declared ones exactly.
      final Set<String> obligatoryFlowConstants = new HashSet<>(
        Arrays.asList(
          "DisconnectionEvent",
          "PeripheralCentralConnectedEvent",
          "PeripheralCentralDisconnectedEvent",
          "PeripheralErrorEvent",
          "PeripheralMtuChangedEvent",
          "PeripheralSubscriptionChangedEvent",
          "PeripheralWriteEvent",
          "ReadEvent",
          "RestoreStateEvent",
          "ScanEvent",
          "StateChangeEvent"
        )
      );
      // Left empty, so in checked builds every exported key must be one of the eleven obligatory
      // names.
      final Set<String> optionalFlowConstants = new HashSet<>();

      // Keys the subclass exported but the list above does not name. For example, the eleven names
      // plus "Extra" leaves {Extra} and the exception below fires.
      final Set<String> undeclaredConstants = new HashSet<>(constants.keySet());
      undeclaredConstants.removeAll(obligatoryFlowConstants);
      undeclaredConstants.removeAll(optionalFlowConstants);
      // The extra-key check runs first, so a map that both adds and omits names reports only the
      // added ones.
      if (!undeclaredConstants.isEmpty()) {
        throw new IllegalStateException(
          String.format(
            "Native Module Flow doesn't declare constants: %s",
            undeclaredConstants
          )
        );
      }

      // Names from the list that the subclass did not export. For example, a map with every name
      // except "ScanEvent" leaves {ScanEvent} and the second exception fires.
      final Set<String> diffConstants = new HashSet<>(obligatoryFlowConstants);
      diffConstants.removeAll(constants.keySet());
      if (!diffConstants.isEmpty()) {
        throw new IllegalStateException(
          String.format(
            "Native Module doesn't fill in constants: %s",
            diffConstants
          )
        );
      }
    }

    return constants;
  }

  // Called on every getConstants call. For checked builds the returned keys must be exactly the
  // eleven event names listed in getConstants, or that method throws IllegalStateException.
  protected abstract Map<String, Object> getTypedExportedConstants();

  // Receives the same kind of String transactionId that the read, write, discover, monitor, RSSI,
  // MTU and priority methods below also take.
  @ReactMethod
  public abstract void cancelTransaction(String transactionId, Promise promise);

  @ReactMethod
  public abstract void isDeviceConnected(String deviceIdentifier, Promise promise);

  @ReactMethod
  public abstract void connectedDevices(ReadableArray serviceUUIDs, Promise promise);

  @ReactMethod
  public abstract void connectedPeripherals(Promise promise);

  @ReactMethod
  public abstract void logLevel(Promise promise);

  @ReactMethod
  public abstract void setLogLevel(String logLevel, Promise promise);

  @ReactMethod
  public abstract void state(Promise promise);

  // The options map is nullable, so the implementation must handle a call that supplies none.
  @ReactMethod
  public abstract void connectToDevice(String deviceIdentifier, @Nullable ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void cancelDeviceConnection(String deviceIdentifier, Promise promise);

  @ReactMethod
  public abstract void discoverAllServicesAndCharacteristicsForDevice(String deviceIdentifier, String transactionId, Promise promise);

  @ReactMethod
  public abstract void servicesForDevice(String deviceIdentifier, Promise promise);

  @ReactMethod
  public abstract void characteristicsForDevice(String deviceIdentifier, String serviceUUID, Promise promise);

  @ReactMethod
  public abstract void readCharacteristicForDevice(String deviceIdentifier, String serviceUUID, String characteristicUUID, String transactionId, Promise promise);

  // The value to write crosses the bridge as a String, and withResponse arrives as a plain
  // boolean.
  @ReactMethod
  public abstract void writeCharacteristicForDevice(String deviceIdentifier, String serviceUUID, String characteristicUUID, String transactionId, boolean withResponse, String valueBase64, Promise promise);

  // connectionPriority and mtu are typed double because the bridge maps every JavaScript number to
  // double; an implementation needing an int has to convert it.
  @ReactMethod
  public abstract void requestConnectionPriorityForDevice(String deviceIdentifier, double connectionPriority, String transactionId, Promise promise);

  @ReactMethod
  public abstract void readRSSIForDevice(String deviceIdentifier, String transactionId, Promise promise);

  @ReactMethod
  public abstract void requestMTUForDevice(String deviceIdentifier, double mtu, String transactionId, Promise promise);

  @ReactMethod
  public abstract void readDescriptorForDevice(String deviceIdentifier, String serviceUUID, String characteristicUUID, String descriptorUUID, String transactionId, Promise promise);

  @ReactMethod
  public abstract void writeDescriptorForDevice(String deviceIdentifier, String serviceUUID, String characteristicUUID, String descriptorUUID, String transactionId, String valueBase64, Promise promise);

  @ReactMethod
  public abstract void descriptorsForDevice(String deviceIdentifier, String serviceUUID, String characteristicUUID, Promise promise);

  // Methods from here on that take a service, characteristic or descriptor identifier receive it
  // as a double rather than a String, so any integer id must be converted back before use.
  @ReactMethod
  public abstract void descriptorsForService(double serviceIdentifier, String characteristicUUID, Promise promise);

  @ReactMethod
  public abstract void descriptorsForCharacteristic(double characteristicIdentifier, Promise promise);

  @ReactMethod
  public abstract void characteristicsForService(double serviceIdentifier, Promise promise);

  @ReactMethod
  public abstract void readCharacteristicForService(double serviceIdentifier, String characteristicUUID, String transactionId, Promise promise);

  @ReactMethod
  public abstract void writeCharacteristicForService(double serviceIdentifier, String characteristicUUID, String transactionId, boolean withResponse, String valueBase64, Promise promise);

  @ReactMethod
  public abstract void readDescriptorForCharacteristic(double characteristicIdentifier, String descriptorUUID, String transactionId, Promise promise);

  @ReactMethod
  public abstract void writeDescriptorForCharacteristic(double characteristicIdentifier, String descriptorUUID, String transactionId, String valueBase64, Promise promise);

  @ReactMethod
  public abstract void readCharacteristic(double characteristicIdentifier, String transactionId, Promise promise);

  @ReactMethod
  public abstract void writeCharacteristic(double characteristicIdentifier, String transactionId, boolean withResponse, String valueBase64, Promise promise);

  @ReactMethod
  public abstract void readDescriptor(double descriptorIdentifier, String transactionId, Promise promise);

  @ReactMethod
  public abstract void writeDescriptor(double descriptorIdentifier, String transactionId, String valueBase64, Promise promise);

  // subscriptionType is nullable in this and the other two monitor methods, so each must handle a
  // call that omits it.
  @ReactMethod
  public abstract void monitorCharacteristicForService(double serviceIdentifier, String characteristicUUID, String transactionId, @Nullable String subscriptionType, Promise promise);

  @ReactMethod
  public abstract void monitorCharacteristicForDevice(String deviceIdentifier, String serviceUUID, String characteristicUUID, String transactionId, @Nullable String subscriptionType, Promise promise);

  @ReactMethod
  public abstract void monitorCharacteristic(double characteristicIdentifier, String transactionId, @Nullable String subscriptionType, Promise promise);

  @ReactMethod
  public abstract void readDescriptorForService(double serviceIdentifier, String characteristicUUID, String descriptorUUID, String transactionId, Promise promise);

  @ReactMethod
  public abstract void writeDescriptorForService(double serviceIdentifier, String characteristicUUID, String descriptorUUID, String transactionId, String valueBase64, Promise promise);

  // Takes no Promise, so JavaScript gets no completion or error signal from this call; any failure
  // must be reported some other way, such as an event.
  @ReactMethod
  public abstract void createClient(@Nullable String restoreStateIdentifier);

  @ReactMethod
  public abstract void destroyClient(Promise promise);

  // Both the UUID filter array and the options map are nullable, so a call may supply neither.
  @ReactMethod
  public abstract void startDeviceScan(@Nullable ReadableArray filteredUUIDs, @Nullable ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void stopDeviceScan(Promise promise);

  @ReactMethod
  public abstract void checkRestorationStatus(Promise promise);

  @ReactMethod
  public abstract void notifyPeripheralCharacteristic(String serviceUUID, String characteristicUUID, String dataBase64, String centralAddress, Promise promise);

  @ReactMethod
  public abstract void peripheralMTU(String address, Promise promise);

  @ReactMethod
  public abstract void cancelPeripheralConnection(String address, Promise promise);

  // Unlike the background-mode methods below, the options map here is declared non-null.
  @ReactMethod
  public abstract void startPeripheral(ReadableMap options, Promise promise);

  @ReactMethod
  public abstract void stopPeripheral(Promise promise);

  // The notification map is nullable here and in enableBackgroundMode, so both must handle its
  // absence.
  @ReactMethod
  public abstract void updateBackgroundNotification(@Nullable ReadableMap notification, Promise promise);

  @ReactMethod
  public abstract void enableBackgroundMode(@Nullable ReadableMap notification, Promise promise);

  @ReactMethod
  public abstract void isBackgroundModeEnabled(Promise promise);

  @ReactMethod
  public abstract void disableBackgroundMode(Promise promise);

  @ReactMethod
  public abstract void devices(ReadableArray deviceIdentifiers, Promise promise);

  // Has no Promise and returns nothing; it only receives the event name JavaScript registers for.
  @ReactMethod
  public abstract void addListener(String eventName);

  // The count arrives as a double because JavaScript numbers cross the bridge as double.
  @ReactMethod
  public abstract void removeListeners(double count);
}
