package es.weldaria.sdk360.button360.network;

import es.weldaria.sdk360.button360.Button360Action;
import es.weldaria.sdk360.sdk.LaLiga360;

import java.util.ArrayList;

/**
 * The server's answer for one button: the event as it knows it and the actions to offer.
 */
public class Button360Response {

    public LaLiga360.Event event;

    public ArrayList<Button360Action> buttons;

    @Override
    public String toString() {
        return "Button360Response{" +
                "event=" + event +
                ", buttons=" + buttons +
                '}';
    }
}
