package com.belravel.nba.mobile.samsung.data.quinielas;

import java.io.Serializable;

/** One Escrutinio entry of the pools feed; read by Gson, its fields are not read by the app. */
public class Escrutinio implements Serializable {
}
