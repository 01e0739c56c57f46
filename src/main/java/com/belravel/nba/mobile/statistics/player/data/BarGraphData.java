package com.belravel.nba.mobile.statistics.player.data;

import com.belravel.common.android.xml.Node;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A bar graph of a player's stat (a BarGraph node): its title and description, the primary
 * stat's label and average, the x axis' label, the largest value and one point a bar.
 */
public class BarGraphData implements Serializable {
    /** One bar: its label under it and its value. */
    public static class GraphPoint implements Serializable {
        public final String label;
        public final float value;

        GraphPoint(Node node) {
            label = node.getAttributeWithName("Label");
            value = node.getFloatAttributeWithName("Value");
        }
    }

    public final String title;
    public final String description;
    public final String primary_label;
    public final String primary_average;
    public final String x_axis_label;
    public final float max_value;
    public final ArrayList<GraphPoint> points = new ArrayList<>();

    public BarGraphData(Node node) {
        title = text(node.getAttributeWithName("Title"));
        description = text(node.getAttributeWithName("Description"));
        primary_label = text(node.getAttributeWithName("PrimaryLabel"));
        primary_average = text(node.getAttributeWithName("PrimaryAverage"));
        x_axis_label = text(node.getAttributeWithName("XAxisLabel"));
        float max = 0;
        for (Node point : node.getChildrenWithName("Point")) {
            GraphPoint p = new GraphPoint(point);
            points.add(p);
            max = Math.max(max, p.value);
        }
        max_value = node.hasAttributeWithName("Max") ? node.getFloatAttributeWithName("Max") : max;
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }
}
