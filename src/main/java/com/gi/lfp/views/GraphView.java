package com.gi.lfp.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Typeface;
import android.view.View;

/**
 * Draws a bar or line chart; BAR is true and LINE is false for the type argument.
 */
public class GraphView extends View {
	public static boolean BAR = true;
	public static boolean LINE = false;

	private Paint paint;
	private float[] values;
	private float max;
	private float min;
	private float diff;
	private float border;
	
	//Stroke desde el principio de la gráfica
	private float horstart;
	private String title;
	private String[] horlabels;
	private String[] verlabels;
	private boolean type;
	

	public GraphView(Context context, float[] values, String title, String[] horlabels, String[] verlabels, boolean type) {
		super(context);
		// A null values or title is left null; null label arrays become empty arrays.
		if (values != null)
			this.values = values;
		if (title != null)
			this.title = title;
		if (horlabels == null)
			this.horlabels = new String[0];
		else
			this.horlabels = horlabels;
		if (verlabels == null)
			this.verlabels = new String[0];
		else
			this.verlabels = verlabels;
		this.type = type;
		// The scale doesn't come from values: max is the vertical label count and min is always 1.
		// With 20 labels the range is 1..20 and diff is 19.
		max  = getMax();
		min = getMin();
		// 20 px margin; the plot starts at horstart = 40 px from the left.
		border = 20;
		horstart = border*2;
		diff = max - min;
		paint = new Paint();
		paint.setDither(true);
		paint.setFilterBitmap(true);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		
		//Altura
		float height = getHeight() - border;
		
		//Anchura
		float width = getWidth() - border;
		
		// For a 480×300 view: height 280, width 460, graphheight 240, graphwidth 420.
		float graphheight = height - (2 * border);  //Margenes
		float graphwidth = width - (2 * border);
		

		paint.setStrokeWidth(2);
		paint.setTextAlign(Paint.Align.LEFT);
		
		int vers = verlabels.length - 1;
		for (int i = 0; i < verlabels.length; i++) {
			paint.setARGB(255, 146, 146, 146);
			// Labels are spread evenly from top to bottom. With 5 labels and graphheight 240 the
			// step is 60, giving y = 20, 80, … 260.
			float y = ((graphheight / vers) * i) + border;
			paint.setTypeface(Typeface.create(Typeface.DEFAULT_BOLD, Typeface.BOLD));
			paint.setTextSize(15);				
			canvas.drawText(verlabels[i], 10, y+5, paint);
		}
		
		int hors = horlabels.length - 1;
		for (int i = 0; i < horlabels.length; i++) {
			paint.setARGB(255, 146, 146, 146);
			float x = ((graphwidth / hors) * i) + horstart;
			canvas.drawLine(x, height-border, x, height - (border-5), paint); //Altura de las rayas verticales debajo del eje horizontal
			paint.setTextAlign(Paint.Align.CENTER);
			// End labels are aligned inward so they stay inside the view; the others are centred
			// on their tick.
			if (i==horlabels.length-1)
				paint.setTextAlign(Paint.Align.RIGHT);
			if (i==0)
				paint.setTextAlign(Paint.Align.LEFT);
			canvas.drawText(horlabels[i], x, height - (border-20), paint); //Texto horizontal Altura
			
		}
		
		canvas.drawLine(border, height - border, width, height - border, paint); //Muestra la linea del eje horizontal
		
		paint.setARGB(255, 146, 146, 146);
		paint.setTextAlign(Paint.Align.CENTER);
		if (title != null)
			canvas.drawText(title, (graphwidth / 2) + horstart, border - 4, paint); //Posicion medio a lo ancho
	
		// The series is skipped when max equals min, which happens with exactly one vertical
		// label.
		if (max != min) {
			paint.setARGB(255, 140, 185, 250);
			paint.setStrokeWidth(5);
			if (type == BAR) {
				float datalength = values.length;
				// Each bar takes an equal share of the width, and its height is graphheight ×
				// (value − min) / diff.
				float colwidth = (width - (2 * border)) / datalength;
				for (int i = 0; i < datalength; i++) {
					float val = values[i] - min;
					float rat = val / diff;
					float h = graphheight * rat;
					canvas.drawRect((i * colwidth) + horstart, (border - h) + graphheight,
							((i * colwidth) + horstart) + (colwidth - 1), height - (border-1), paint);
				}
			} else {
				float datalength = values.length;
				// n points over n − 1 gaps put the first and last points at both ends.
				float colwidth = (width - (2 * border)) / (datalength - 1);
				float lasth = 0;
				
				float lastX = 0;
				//Dibuja el área del grafico
			    Path path = new Path();
			    // The path starts on the axis at horstart, runs through the plotted points, then
			    // drops back to the axis to close the shaded area.
			    path.setLastPoint(horstart, height-border);
			    
				for (int i = 0; i < datalength; i++) {
					float val = values[i] - min;
					float rat = val / diff;
					float h = graphheight * rat;
					float startX = ((i - 1) * colwidth) + (horstart + 1);
					float startY = (border - lasth) + graphheight;
					float endX = (i * colwidth) + (horstart + 1);
					float endY = (border - h) + graphheight;
					
					// Values below min are not drawn and don't move lastX. lasth is still updated,
					// so the next segment starts from the skipped value's height.
					if (val >= 0) { //Solo aparece el círculo si no está por debajo del mínimo
						if (i > 0){
							//Dibuja la linea entre puntos
							canvas.drawLine(startX, startY, endX, endY, paint);
						}
						//Dibuja el círculo
						canvas.drawCircle(endX, endY, 6, paint);
						
						path.lineTo(endX, endY);
						
						lastX = endX;
					}
					
					lasth = h;
				}
				
				path.lineTo(lastX, height-border);
				path.lineTo(horstart, height-border);
				
				// The clip confines the translucent fill to the area under the line; restore
				// removes it for the labels.
				canvas.save();
				canvas.clipPath(path);
				canvas.drawARGB(15, 50, 50, 255);
				canvas.restore();
				
				//Dibuja los números en el círculo
				for (int i = 0; i < values.length; i++) {
					float val = values[i] - min;
					float rat = val / diff;
					float h = graphheight * rat;
					float x = (i * colwidth) + (horstart + 1);
					float y = (border - h) + graphheight;
					
					if (val >= 0) {
						// The number sits 10 px above its point. At a local minimum (both
						// neighbours higher) it is moved 20 px below.
						int compute = -10;
						//Si i es mayor que 0 i es menor que el tamaño de values - 1 y values en i-1 es mayor que en i
						//values en i+1 es mayor que en i, cambia el computo para que ponga el número debajo del circulo
						if (i > 0 && i < values.length-1 && values[i-1] > values[i] && values[i+1] > values[i]){
							compute = 20;
						}
					
						paint.setARGB(255, 146, 146, 146);
						// The printed number is labels + 1 − value. With 20 labels, a value of 18
						// prints 3.
						canvas.drawText(String.valueOf((int)(verlabels.length + 1 - values[i])),
								x, compute + y, paint);
					}
				}
			}
		}
	}
	
	private float getMax() {
		float max = 0;
		max = verlabels.length;
		return max;
	}
	
	private float getMin(){
		float min = 0;
		min = 1;
		return min;
	}
}
