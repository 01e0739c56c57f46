/*
 * Audio device callback that passes device added and removed notifications to an
 * AudioDeviceController, which it holds as a plain Object. The id byte picks one of two
 * behaviours. Id 0 checks whether the selected device is similar to a removed device and then
 * calls onDevicesChanged. Any other id checks for an equal device and then calls
 * onAudioDeviceListUpdated.
 */
package unnamed;

import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

import java.util.Objects;

public final class AudioDeviceListener extends AudioDeviceCallback {
   public final byte id;
   public final Object owner;

   public AudioDeviceListener(Object owner, byte id) {
      this.id = id;
      this.owner = owner;
   }

   @Override
   public final void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
      switch (this.id) {
         case 0: {
            AudioDeviceController controller = (AudioDeviceController) this.owner;
            if (DeviceMatcher.isSimilarDeviceInList((AudioDeviceInfo) controller.selectedDevice, removedDevices)) {
               // The selection is cleared before the controller is notified, so onDevicesChanged
               // already sees null.
               controller.selectedDevice = null;
            }
            controller.onDevicesChanged();
            return;
         }
         default: {
            AudioDeviceController controller = (AudioDeviceController) this.owner;
            for (AudioDeviceInfo device : removedDevices) {
               if (Objects.equals(device, (AudioDeviceInfo) controller.selectedDevice)) {
                  controller.selectedDevice = null;
                  // Stop at the first match, since the selection can only be cleared once.
                  break;
               }
            }
            controller.onAudioDeviceListUpdated();
            return;
         }
      }
   }

   @Override
   public final void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
      // Adding devices never touches the selection; it only triggers the same refresh as removal.
      switch (this.id) {
         case 0:
            ((AudioDeviceController) this.owner).onDevicesChanged();
            return;
         default:
            ((AudioDeviceController) this.owner).onAudioDeviceListUpdated();
            return;
      }
   }
}
