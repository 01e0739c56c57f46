package com.gi.lfp.data.quinielas;

/**
 * One full-score selection: one to four options for each side, with a flag per option. All flags
 * start false and all counts start at zero.
 */
public class BetPleno {

    private boolean correct;
    private int numberOfBets;
    private boolean local_cero;
    private boolean local_uno;
    private boolean local_dos;
    private boolean local_m;
    private boolean visit_cero;
    private boolean visit_uno;
    private boolean visit_dos;
    private boolean visit_m;
    private int numberOfBetsLocal;
    private int numberOfBetsVisit;

    private boolean correctLocal;
    private boolean correctVisit;

    private boolean correctLoca10;
    private boolean correctLoca11;
    private boolean correctLoca12;
    private boolean correctLoca1M;

    private boolean correctVisit0;
    private boolean correctVisit1;
    private boolean correctVisit2;
    private boolean correctVisitM;

    /**
     * @return the correct
     */
    public boolean isCorrect() {
        // True only when both correctLocal and correctVisit have been set true. The per-option
        // correct flags play no part here.
        return correctVisit && correctLocal;
    }

    /**
     * @param correct the correct to set
     */
    public void setCorrect(boolean correct) {
        this.correct = correct;
    }

    public boolean isValidBet() {
        // At least one option must be ticked on each side. One side alone is not a valid bet.
        return (isLocal_cero() || isLocal_uno() || isLocal_dos() || isLocal_m()) &&
                (isVisit_cero() || isVisit_uno() || isVisit_dos() || isVisit_m());
    }

    /**
     * Recomputes all three counters from the eight flags and overwrites any values set through the
     * setters. Each side ranges from 0 to 4 and the total from 0 to 8. For example, local_uno,
     * local_m and visit_cero give 2 local, 1 visit and 3 in total.
     */
    public int checkNumberOfBets() {

        // The counters are reset first, so calling this method again does not add to earlier
        // counts.
        numberOfBets = 0;
        numberOfBetsLocal = 0;
        numberOfBetsVisit = 0;

        if (local_cero) {
            numberOfBetsLocal++;
        }
        if (local_uno) {
            numberOfBetsLocal++;
        }
        if (local_dos) {
            numberOfBetsLocal++;
        }
        if (local_m) {
            numberOfBetsLocal++;
        }

        if (visit_cero) {
            numberOfBetsVisit++;
        }
        if (visit_uno) {
            numberOfBetsVisit++;
        }
        if (visit_dos) {
            numberOfBetsVisit++;
        }
        if (visit_m) {
            numberOfBetsVisit++;
        }

        numberOfBets = numberOfBetsLocal + numberOfBetsVisit;
        return numberOfBets;
    }

    /**
     * @return the number_of_bets
     */
    public int getNumberOfBets() {
        // This returns the last stored value and does not recount. Once a flag changes, the value
        // is stale until checkNumberOfBets runs again.
        return numberOfBets;
    }

    /**
     * @param numberOfBets the number_of_bets to set
     */
    public void setNumberOfBets(int numberOfBets) {
        this.numberOfBets = numberOfBets;
    }

    /**
     * @return the local_cero
     */
    public boolean isLocal_cero() {
        return local_cero;
    }

    /**
     * @param localCero the local_cero to set
     */
    public void setLocal_cero(boolean localCero) { this.local_cero = localCero; }

    /**
     * @return the local_uno
     */
    public boolean isLocal_uno() {
        return local_uno;
    }

    /**
     * @param localUno the local_uno to set
     */
    public void setLocal_uno(boolean localUno) { this.local_uno = localUno; }

    /**
     * @return the local_dos
     */
    public boolean isLocal_dos() {
        return local_dos;
    }

    /**
     * @param localDos the local_dos to set
     */
    public void setLocal_dos(boolean localDos) { this.local_dos = localDos; }

    /**
     * @return the local_m
     */
    public boolean isLocal_m() { return local_m; }

    /**
     * @param localM the local_m to set
     */
    public void setLocal_m(boolean localM) { this.local_m = localM; }

    /**
     * @return the visit_cero
     */
    public boolean isVisit_cero() { return visit_cero; }

    /**
     * @param visitCero the visit_cero to set
     */
    public void setVisit_cero(boolean visitCero) { this.visit_cero = visitCero; }

    /**
     * @return the visit_uno
     */
    public boolean isVisit_uno() {
        return visit_uno;
    }

    /**
     * @param visitUno the visit_uno to set
     */
    public void setVisit_uno(boolean visitUno) { this.visit_uno = visitUno; }

    /**
     * @return the visit_dos
     */
    public boolean isVisit_dos() {
        return visit_dos;
    }

    /**
     * @param visitDos the visit_dos to set
     */
    public void setVisit_dos(boolean visitDos) { this.visit_dos = visitDos; }

    /**
     * @return the visit_m
     */
    public boolean isVisit_m() { return visit_m; }

    /**
     * @param visitM the visit_m to set
     */
    public void setVisit_m(boolean visitM) { this.visit_m = visitM; }

    /**
     * @return the numberOfBetsLocal
     */
    public int getNumberOfBetsLocal() { return numberOfBetsLocal; }

    /**
     * @param numberOfBetsLocal the numberOfBetsLocal to set
     */
    public void setNumberOfBetsLocal(int numberOfBetsLocal) { this.numberOfBetsLocal = numberOfBetsLocal; }

    /**
     * @return the numberOfBetsVisit
     */
    public int getNumberOfBetsVisit() { return numberOfBetsVisit; }

    /**
     * @param numberOfBetsVisit the numberOfBetsVisit to set
     */
    public void setNumberOfBetsVisit(int numberOfBetsVisit) { this.numberOfBetsVisit = numberOfBetsVisit; }

    /**
     * @return the correctLocal
     */
    public boolean isCorrectLocal() { return correctLocal; }

    /**
     * @param correcLocal the correctLocal to set
     */
    public void setCorrectLocal(boolean correcLocal) { this.correctLocal = correcLocal; }

    /**
     * @return the correctVisit
     */
    public boolean isCorrectVisit() {
        return correctVisit;
    }

    /**
     * @param correctVisit the correctVisit to set
     */
    public void setCorrectVisit(boolean correctVisit) { this.correctVisit = correctVisit; }

    public boolean isCorrectLoca10() {
        return correctLoca10;
    }

    public void setCorrectLoca10(boolean correctLoca10) {
        this.correctLoca10 = correctLoca10;
    }

    public boolean isCorrectLoca11() {
        return correctLoca11;
    }

    public void setCorrectLoca11(boolean correctLoca11) {
        this.correctLoca11 = correctLoca11;
    }

    public boolean isCorrectLoca12() {
        return correctLoca12;
    }

    public void setCorrectLoca12(boolean correctLoca12) {
        this.correctLoca12 = correctLoca12;
    }

    public boolean isCorrectLoca1M() {
        return correctLoca1M;
    }

    public void setCorrectLoca1M(boolean correctLoca1M) {
        this.correctLoca1M = correctLoca1M;
    }

    public boolean isCorrectVisit0() {
        return correctVisit0;
    }

    public void setCorrectVisit0(boolean correctVisit0) {
        this.correctVisit0 = correctVisit0;
    }

    public boolean isCorrectVisit1() {
        return correctVisit1;
    }

    public void setCorrectVisit1(boolean correctVisit1) {
        this.correctVisit1 = correctVisit1;
    }

    public boolean isCorrectVisit2() {
        return correctVisit2;
    }

    public void setCorrectVisit2(boolean correctVisit2) {
        this.correctVisit2 = correctVisit2;
    }

    public boolean isCorrectVisitM() {
        return correctVisitM;
    }

    public void setCorrectVisitM(boolean correctVisitM) {
        this.correctVisitM = correctVisitM;
    }
}
