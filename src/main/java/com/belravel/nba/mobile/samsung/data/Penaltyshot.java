package com.belravel.nba.mobile.samsung.data;

import java.io.Serializable;

/** One kick of a penalty shoot-out in the match feed; read by Gson. */
public class Penaltyshot implements Serializable {
}
