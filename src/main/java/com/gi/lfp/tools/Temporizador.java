package com.gi.lfp.tools;

/**
 *         Clase que nos controla el tiempo y nos puede identificar cuando se
 *         a sobrepasado la hora limite.
 */
public class Temporizador {
	public int contador = 0;
	public long nuevo = 0;
	public long anterior = 0;
	public long diferencia = 1000;
	public long actual = 0;

	/**
	 * Constructor donde le pasaremos la diferencia en milisegundos.
	 * 
	 * @param diferencia
	 */
	public Temporizador(long diferencia) {
		this.diferencia = diferencia;
		// This starts the first period: nuevo is 0, so the check passes, nuevo becomes now plus
		// diferencia and contador becomes 1.
		comprueba();
	}

	/**
	 * Comprueba si ha pasado el tiempo establecido.
	 * 
	 * @return si ha an acabado el tiempo nos manda true.
	 */
	public boolean comprueba() {
		actual = System.currentTimeMillis();
		// An expired period restarts from now, not from the old deadline; e.g. diferencia 1000
		// checked at t=5000 sets nuevo to 6000, even if the old nuevo was 2000.
		if (actual > nuevo) {
			anterior = nuevo;
			nuevo = actual + diferencia;
			contador++;
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Nos calcula la diferencia que nos queda para el caducamiento
	 * 
	 * @return diferencia en milisegundos
	 */
	public long falta() {
		// Negative once the deadline has passed and comprueba has not been called since.
		return (nuevo - System.currentTimeMillis());
	}

	/**
	 * cambia la diferencia en longMilisegundos
	 * 
	 * @param diferencia
	 */
	public void setDiferencia(long diferencia) {
		// The running period keeps its deadline; the new value applies from the next period
		// started in comprueba.
		this.diferencia = diferencia;
	}

	/**
	 * Nos devuelve la diferencia en longMilisegundos
	 * 
	 * @return longitud en longegundos
	 */
	public long getDiferencia() {
		return diferencia;
	}

	/**
	 * Nos devuelve la hora actual en longMilisegundos
	 * 
	 * @return longitud en longegundos
	 */
	public long getActual() {
		actual = System.currentTimeMillis();
		return actual;
	}
	/**
	 * devuelve el contador
	 * @return
	 */
	public int getContador() {
		return contador;
	}
	/**
	 * establecemos el contador con el valor
	 * @param contador
	 */
	public void setContador(int contador) {
		this.contador = contador;
	}

}
