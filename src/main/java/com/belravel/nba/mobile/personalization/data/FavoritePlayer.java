package com.belravel.nba.mobile.personalization.data;

import java.io.Serializable;

/** A player the user follows; pushes about him are tagged with his external id. */
public class FavoritePlayer implements Serializable {
    public String externalId;
    public String name;

    public FavoritePlayer(String externalId, String name) {
        this.externalId = externalId;
        this.name = name;
    }
}
