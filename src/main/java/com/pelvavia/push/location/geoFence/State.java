/*
 * Keeps one fence's last triggered event and a crossing count, and writes both fields itself
 * through the private serialization hooks instead of default field serialization.
 */
package com.pelvavia.push.location.geoFence;

import com.pelvavia.push.location.PushLocationManager;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

class State implements Serializable {
    // State of the fence
    PushLocationManager.Event lastTriggeredEvent = PushLocationManager.Event.LEAVE;
    // Crossings counted since the last fired event
    int record = 0;

    /**
     * Writes the event first and the count second. readObject reads them back in that same order,
     * so the two methods must change together.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        out.writeObject(lastTriggeredEvent);
        out.writeInt(record);
    }

    private void readObject(ObjectInputStream in) throws IOException,
            ClassNotFoundException {
        lastTriggeredEvent = (PushLocationManager.Event) in.readObject();
        record = in.readInt();
    }

    @Override
    public String toString() {
        return String.format("{lastTriggerEvent: %s, record: %d}",
                lastTriggeredEvent.getName(), record);
    }

}
