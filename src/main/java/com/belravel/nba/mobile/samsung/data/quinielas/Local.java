package com.belravel.nba.mobile.samsung.data.quinielas;

import java.io.Serializable;

/** One Local entry of the pools feed; read by Gson, its fields are not read by the app. */
public class Local implements Serializable {
}
