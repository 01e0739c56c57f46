/*
 * Records a selection over two groups of four options, the local_ flags and the visit_ flags, plus
 * per-option correctness flags that are set from outside. isValidBet requires at least one choice
 * in each group. checkNumberOfBets counts the chosen options and stores the counts. isCorrect
 * combines the local and visit correctness flags. There are no Gson annotations.
 */
package com.belravel.nba.mobile.samsung.data.quinielas;

public class BetPleno
{
	private boolean correct;

	/**
	 * correctLocal and correctVisit are the two flags that isCorrect combines.
	 */
	private boolean correctLocal;

	private boolean correctVisit;

	/**
	 * Per-option correctness flags; this class only stores them and never sets them itself.
	 */
	private boolean correctLoca10;

	private boolean correctLoca11;

	private boolean correctLoca12;

	private boolean correctLoca1M;

	private boolean correctVisit0;

	private boolean correctVisit1;

	private boolean correctVisit2;

	private boolean correctVisitM;

	/**
	 * Total chosen options, from 0 to 8. It holds the last value stored by checkNumberOfBets or
	 * setNumberOfBets, not a live count.
	 */
	private int	numberOfBets;

	/**
	 * Any number of the four local options may be set at the same time.
	 */
	private boolean local_cero;

	private boolean local_uno;

	private boolean local_dos;

	private boolean local_m;

	private boolean visit_cero;

	private boolean visit_uno;

	private boolean visit_dos;

	private boolean visit_m;

	/**
	 * Per-group counts, each from 0 to 4, refreshed only by checkNumberOfBets.
	 */
	private int		numberOfBetsLocal;
	
	private int		numberOfBetsVisit;

	public BetPleno()
	{
		super();
	}

	/**
	 * Computed rather than read from a field: true only when both correctLocal and correctVisit
	 * are true.
	 */
	public boolean isCorrect()
	{
		return correctVisit && correctLocal;
	}

	public void setCorrect( boolean correct )
	{
		this.correct = correct;
	}

	/**
	 * True when at least one local flag and at least one visit flag are set. local_uno with
	 * visit_m is valid; local_cero and local_dos with no visit flag are not.
	 */
	public boolean isValidBet()
	{
		if ( ( ( this.isLocal_cero() || this.isLocal_uno() || this.isLocal_dos() || this.isLocal_m() ) && ( this.isVisit_cero()
				|| this.isVisit_uno() || this.isVisit_dos() || this.isVisit_m() ) ) )
			return true;
		else
			return false;
	}

	/**
	 * Resets all three counters, recounts them from the eight flags and stores the results. It
	 * must be called after flags change before the count getters reflect them. For example,
	 * local_cero, local_dos and visit_uno give 2 local, 1 visit and 3 in total.
	 */
	public int checkNumberOfBets()
	{
		this.numberOfBets = 0;
		this.numberOfBetsLocal = 0;
		this.numberOfBetsVisit = 0;
		
		if ( this.local_cero )
			this.numberOfBetsLocal++;
		if ( this.local_uno )
			this.numberOfBetsLocal++;
		if ( this.local_dos )
			this.numberOfBetsLocal++;
		if ( this.local_m )
			this.numberOfBetsLocal++;
		
		if ( this.visit_cero )
			this.numberOfBetsVisit++;
		if ( this.visit_uno )
			this.numberOfBetsVisit++;
		if ( this.visit_dos )
			this.numberOfBetsVisit++;
		if ( this.visit_m )
			this.numberOfBetsVisit++;
		
		this.numberOfBets = numberOfBetsLocal + numberOfBetsVisit;
		
		return this.numberOfBets;
	}

	public int getNumberOfBets()
	{
		return numberOfBets;
	}

	/**
	 * The next checkNumberOfBets call overwrites this value.
	 */
	public void setNumberOfBets( int numberOfBets )
	{
		this.numberOfBets = numberOfBets;
	}

	public boolean isLocal_cero()
	{
		return local_cero;
	}

	public void setLocal_cero( boolean local_cero )
	{
		this.local_cero = local_cero;
	}

	public boolean isLocal_uno()
	{
		return local_uno;
	}

	public void setLocal_uno( boolean local_uno )
	{
		this.local_uno = local_uno;
	}

	public boolean isLocal_dos()
	{
		return local_dos;
	}

	public void setLocal_dos( boolean local_dos )
	{
		this.local_dos = local_dos;
	}

	public boolean isLocal_m()
	{
		return local_m;
	}

	public void setLocal_m( boolean local_m )
	{
		this.local_m = local_m;
	}

	public boolean isVisit_cero()
	{
		return visit_cero;
	}

	public void setVisit_cero( boolean visit_cero )
	{
		this.visit_cero = visit_cero;
	}

	public boolean isVisit_uno()
	{
		return visit_uno;
	}

	public void setVisit_uno( boolean visit_uno )
	{
		this.visit_uno = visit_uno;
	}

	public boolean isVisit_dos()
	{
		return visit_dos;
	}

	public void setVisit_dos( boolean visit_dos )
	{
		this.visit_dos = visit_dos;
	}

	public boolean isVisit_m()
	{
		return visit_m;
	}

	public void setVisit_m( boolean visit_m )
	{
		this.visit_m = visit_m;
	}

	public int getNumberOfBetsLocal()
	{
		return numberOfBetsLocal;
	}

	public void setNumberOfBetsLocal( int numberOfBetsLocal )
	{
		this.numberOfBetsLocal = numberOfBetsLocal;
	}

	public int getNumberOfBetsVisit()
	{
		return numberOfBetsVisit;
	}

	public void setNumberOfBetsVisit( int numberOfBetsVisit )
	{
		this.numberOfBetsVisit = numberOfBetsVisit;
	}

	public boolean isCorrectLocal()
	{
		return correctLocal;
	}

	public void setCorrectLocal( boolean correctLocal )
	{
		this.correctLocal = correctLocal;
	}

	public boolean isCorrectVisit()
	{
		return correctVisit;
	}

	public void setCorrectVisit( boolean correctVisit )
	{
		this.correctVisit = correctVisit;
	}

	public boolean isCorrectLoca10()
	{
		return correctLoca10;
	}

	public void setCorrectLoca10( boolean correctLoca10 )
	{
		this.correctLoca10 = correctLoca10;
	}

	public boolean isCorrectLoca11()
	{
		return correctLoca11;
	}

	public void setCorrectLoca11( boolean correctLoca11 )
	{
		this.correctLoca11 = correctLoca11;
	}

	public boolean isCorrectLoca12()
	{
		return correctLoca12;
	}

	public void setCorrectLoca12( boolean correctLoca12 )
	{
		this.correctLoca12 = correctLoca12;
	}

	public boolean isCorrectLoca1M()
	{
		return correctLoca1M;
	}

	public void setCorrectLoca1M( boolean correctLoca1M )
	{
		this.correctLoca1M = correctLoca1M;
	}

	public boolean isCorrectVisit0()
	{
		return correctVisit0;
	}

	public void setCorrectVisit0( boolean correctVisit0 )
	{
		this.correctVisit0 = correctVisit0;
	}

	public boolean isCorrectVisit1()
	{
		return correctVisit1;
	}

	public void setCorrectVisit1( boolean correctVisit1 )
	{
		this.correctVisit1 = correctVisit1;
	}

	public boolean isCorrectVisit2()
	{
		return correctVisit2;
	}

	public void setCorrectVisit2( boolean correctVisit2 )
	{
		this.correctVisit2 = correctVisit2;
	}

	public boolean isCorrectVisitM()
	{
		return correctVisitM;
	}

	public void setCorrectVisitM( boolean correctVisitM )
	{
		this.correctVisitM = correctVisitM;
	}

}
