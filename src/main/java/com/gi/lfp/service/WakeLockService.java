package com.gi.lfp.service;

public class WakeLockService {

}
