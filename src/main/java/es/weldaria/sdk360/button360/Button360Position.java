/*
 * Computes where each child icon of an opened Button360 goes. The screen is split into a 3×3 grid,
 * and the cell holding the button's center picks the direction the fan opens toward. Corner cells
 * limit the arc to 90 degrees. Points lie evenly on an arc around the button's center and are
 * computed once, in the constructor.
 */
package es.weldaria.sdk360.button360;

import android.content.Context;
import android.graphics.Point;
import android.util.DisplayMetrics;

import java.util.ArrayList;

public class Button360Position {

    private static final int circleDiameterDp = 52;

    private Button360 button360;
    private Context context;

    private Point buttonPoint;

    private ArrayList<Point> childPoints = new ArrayList<>();

    private int circleRadius;
    private int widthGrid;
    private int heightGrid;
    private float density;

    private boolean inSquare;
    private float initialAngle;

    public Button360Position(Context context, Button360 button360, int childCount) {
        this.context = context;
        this.button360 = button360;

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();

        density = displayMetrics.density;
        // Icon radius in px: 52 / 2 is the integer 26 dp, e.g. 78 px at density 3.
        circleRadius =(int)(circleDiameterDp/ 2 * density);

        // En 9 partes el espacio (3x3)
        // Utilizamos el espacio para saber donde se encuentra el botÃ³n y
        // a partir de ahi poder calcular la circunferencia desplegable
        widthGrid = displayMetrics.widthPixels / 3;
        heightGrid = displayMetrics.heightPixels / 3;

        measure(childCount);
    }

    private void measure(int childCount) {

        int[] button360Location = new int[2];
        button360.getLocationInWindow(button360Location);

        buttonPoint = new Point(button360Location[0] + button360.getWidth() / 2, button360Location[1] + button360.getHeight() / 2);

        calcButtonLocation();

        // The radius grows by one icon radius per child; e.g. 3 children at density 3 give 4 × 78
        // = 312 px, an arc of 90 degrees and a step of 45.
        double arcRadius = (childCount + 1) * circleRadius;
        double angleCover = childCount * 30;
        if (inSquare) {
            // En las esquinas el arco se limita a 90 grados; con mas de 3 se amplia el radio
            angleCover = Math.min(90, angleCover);
            if (childCount > 3) arcRadius += circleRadius;
        }

        // Button360Controller only exists for more than one action, so the divisor here is at
        // least 1.
        double angleStep = angleCover / (childCount - 1) ;

        // The arc is centered on initialAngle. Because y grows downward on screen, 90 degrees
        // points down and 270 up; e.g. a top-left cell with 4 children spans 0, 30, 60 and 90
        // degrees, from right to down.
        double angle = initialAngle - angleCover / 2d;

        for (int i = 0; i < childCount; i++) {
            int x = (int) (buttonPoint.x + arcRadius * Math.cos(Math.toRadians(angle)));
            int y = (int) (buttonPoint.y + arcRadius * Math.sin(Math.toRadians(angle)));
            Point childPoint = new Point(x, y);
            childPoints.add(childPoint);

            angle += angleStep;
        }

    }

    /*
    x\y  1   2   3
    1    0   3   6
    2    1   4   7
    3    2   5   8
     */
    private void calcButtonLocation() {
        // Each axis takes the first third whose edge is at or past the center. A coordinate beyond
        // the screen leaves -1, no case matches, and the angle stays 0.
        int x = -1;
        int y = -1;
        for (int i = 1; i <= 3; i++) {
            if (buttonPoint.x <= widthGrid * i && x == -1) {
                x = i;
            }
            if (buttonPoint.y <= heightGrid * i && y == -1) {
                y = i;
            }
        }

        int id = -1;
        // Joins column then row, e.g. x=2, y=1 gives "21", the top-middle cell 1, as in the table
        // above.
        switch ("" + x + y) {
            case "11":
                id = 0;
                break;
            case "21":
                id = 1;
                break;
            case "31":
                id = 2;
                break;
            case "12":
                id = 3;
                break;
            case "22":
                id = 4;
                break;
            case "32":
                id = 5;
                break;
            case "13":
                id = 6;
                break;
            case "23":
                id = 7;
                break;
            case "33":
                id = 8;
                break;
        }

        switch (id) {
            case 0: // Arriba izquierda
                initialAngle = 45;
                inSquare = true;
                break;
            case 1: // Arriba
                initialAngle = 90;
                break;
            case 2: // Arriba Derecha
                initialAngle = 135;
                inSquare = true;
                break;
            case 3: // Izquierda
                initialAngle = 0;
                break;
            case 4: // Centro
                // The center cell opens upward, like the bottom-middle cell.
                initialAngle = 270;
                break;
            case 5: // Derecha
                initialAngle = 180;
                break;
            case 6: // abajo Izquierda
                initialAngle = 315;
                inSquare = true;
                break;
            case 7: // Abajo
                initialAngle = 270;
                break;
            case 8: // abajo Derecha
                initialAngle = 225;
                inSquare = true;
                break;
            default:
                break;
        }
    }

    public ArrayList<Point> getChildPoints() {
        return childPoints;
    }

    /**
     * Looks up the platform's status_bar_height dimension, returning 0 when no such resource is
     * found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }
}
