package es.zenvivex.gi.main;

public class ISlidedMenuActivity {

}
