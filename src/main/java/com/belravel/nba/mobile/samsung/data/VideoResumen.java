package com.belravel.nba.mobile.samsung.data;

/**
 * A match's highlights video (the "video_resumen" key); nothing reads its contents.
 */
public class VideoResumen {
}
