package com.belravel.nba.mobile.samsung.data;

/**
 * A match's preview video (the "video_previa" key); nothing reads its contents.
 */
public class VideoPrevia {
}
