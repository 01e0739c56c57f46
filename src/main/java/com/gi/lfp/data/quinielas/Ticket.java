/*
 * Groups several TicketColumn objects into one ticket and works out its price, the hits of a
 * chosen column and the state of the pleno al 15 from the bets on them. Both calculatePrice and
 * calculateSuccesses choose their path from the double and triple counts of the first column,
 * which TicketColumn.calculatePrice fills in, so the columns should be priced first.
 * calculateSuccesses also calls getPleno, which refreshes the full15Valid and full15Correct flags
 * from the fifteenth line of the first column.
 */
package com.gi.lfp.data.quinielas;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Ticket {
    private static final float BASE_PRICE = 0.5f;

    private String id;
    private int roundId;
    private String name;
    private int numberOfSimples;
    private int numberOfDoubles;
    private int numberOfTriples;
    private float price;
    private List<TicketColumn> columns;
    /**
     * Hits of the column last asked for in calculateSuccesses; reset at the start of every call.
     */
    private int succeses;
    /**
     * Set only by getPleno; both stay false until it finds a BetPleno on the pleno line.
     */
    private boolean full15Valid;
    private boolean full15Correct;

    private List<Integer> validTriplesAtOnce;
    private List<Integer> validDoublesAtOnce;

    public Ticket() {

    }

    public Ticket(String id, int roundId, String name, List<TicketColumn> columns, float price) {
        this.id = id;
        this.roundId = roundId;
        this.name = name;
        this.columns = columns;
        this.price = price;
        succeses = 0;

        validTriplesAtOnce = new ArrayList<>();
        validTriplesAtOnce.add(0, 9);
        validTriplesAtOnce.add(1, 8);
        validTriplesAtOnce.add(2, 8);
        validTriplesAtOnce.add(3, 7);
        validTriplesAtOnce.add(4, 6);
        validTriplesAtOnce.add(5, 6);
        validTriplesAtOnce.add(6, 5);
        validTriplesAtOnce.add(7, 5);
        validTriplesAtOnce.add(8, 4);
        validTriplesAtOnce.add(9, 3);
        validTriplesAtOnce.add(10, 3);
        validTriplesAtOnce.add(11, 2);
        validTriplesAtOnce.add(12, 1);
        validTriplesAtOnce.add(13, 1);
        validTriplesAtOnce.add(14, 0);

        validDoublesAtOnce = new ArrayList<>();
        validDoublesAtOnce.add(0, 14);
        validDoublesAtOnce.add(1, 13);
        validDoublesAtOnce.add(2, 11);
        validDoublesAtOnce.add(3, 10);
        validDoublesAtOnce.add(4, 8);
        validDoublesAtOnce.add(5, 7);
        validDoublesAtOnce.add(6, 5);
        validDoublesAtOnce.add(7, 3);
        validDoublesAtOnce.add(8, 2);
        validDoublesAtOnce.add(9, 0);

    }

    public float calculatePrice() {

        // A first column with no doubles or triples is priced per simple column; otherwise the
        // first column's own price stands for the whole ticket. An empty columns list throws here.
        if (getColumns().get(0).getNumberOfDoubles() == 0 && getColumns().get(0).getNumberOfTriples() == 0)
            //SI LA QUINIELA BASE NO TIENE DOBLES NI TRIPLES
        {
            price = 0;
            for (TicketColumn tc : columns)
            //NUMERO DE APUESTAS DE LA TIRADA
            {
                // Only columns with 14 or more simple signs are charged, so columns with 15, 14
                // and 10 simples give 0.5 + 0.5 = 1.0.
                if (tc.getNumberOfSimples() >= 14)
                //NUMERO DE APUESTAS DE LA COLUMNA ES 14 O 15
                {
                    price += BASE_PRICE;
                }
            }
        } else {
            // Uses the price stored by TicketColumn.calculatePrice, so that must have run on this
            // column.
            price = getColumns().get(0).getPrice();
        }
        return price;
    }

    /**
     * Builds one hit count per column and returns the entry at position, or 0 when position has no
     * entry.
     */
    public int calculateSuccesses(int position) {
        succeses = 0;
        List<Integer> listSucceses = new ArrayList<>();

        if (getColumns().get(0).getNumberOfDoubles() == 0 && getColumns().get(0).getNumberOfTriples() == 0)
        //SI LA QUINIELA BASE NO TIENE DOBLES NI TRIPLES
        {
            for (TicketColumn tc : columns) //NUMERO DE APUESTAS DE LA TIRADA
            {
                // Reset for each column so every list entry holds that column's hits alone.
                succeses = 0;
                for (Match match : tc.getTicketLines()) {
                    Bet b = match.getBet();
                    if (b != null) {
                        // A hit is a selected sign equal to the match's result symbol "1", "2" or
                        // "X"; a line without a bet adds nothing.
                        if (b.isUno() && match.getSymbol().equals("1"))
                            succeses++;
                        if (b.isDos() && match.getSymbol().equals("2"))
                            succeses++;
                        if (b.isX() && match.getSymbol().equals("X"))
                            succeses++;
                    }
                }
                listSucceses.add(succeses);
            }
        } else //COMPLEJA
        {
            // For a complex ticket only the first column is scored, using each bet's own
            // isCorrect, and the list gets a single entry, so only position 0 returns a count.
            List<Match> mL = getColumns().get(0).getTicketLines();
            for (Match m : mL) {
                if (m.getBet() != null && m.getBet().isCorrect()) {
                    succeses++;
                }
            }
            listSucceses.add(succeses);
        }

        // Called for its side effect, refreshing the pleno flags before the count is picked.
        getPleno();

        try {
            // For a simple ticket whose columns score 12 and 9 the list is [12, 9]; position 1
            // returns 9, while position 2 throws, is caught, logged and returns 0.
            succeses = listSucceses.get(position);
        } catch (Exception ex) {
            ex.printStackTrace();
            succeses = 0;
            Log.d("CONDICIONES", "Problema al calcular aciertos");
        }

        Log.d("CONDICIONES", "Numero de aciertos en columna: " + position + " => " + succeses);
        return succeses;
    }

    /**
     * Returns nothing; it sets full15Valid and full15Correct from the pleno bet and the pleno
     * line's result.
     */
    public void getPleno() {

        //LOGICA CON EL PLENO AL 15
        Match m = getColumns().get(0).getTicketLines().get(14);
        // The pleno is the line at index 14 of the first column, so that column needs 15 lines.
        BetPleno bp = m.getBetPleno();

        if (bp != null) {
            String auxSymbol = m.getSymbol();

            // The result is read as "local-visit", e.g. "2-M" splits into "2" and "M"; a symbol
            // shorter than three characters skips this block and leaves full15Correct as it was.
            if (auxSymbol.length() >= 3) {
                String localSymbol = auxSymbol.split("-")[0];
                String visitSymbol = auxSymbol.split("-")[1];

                // Cleared first so a true left by an earlier call does not survive; it becomes
                // true if any selected local sign matches.
                bp.setCorrectLocal(false);
                if (bp.isLocal_cero() && localSymbol.equals("0"))
                    bp.setCorrectLocal(true);
                if (bp.isLocal_uno() && localSymbol.equals("1"))
                    bp.setCorrectLocal(true);
                if (bp.isLocal_dos() && localSymbol.equals("2"))
                    bp.setCorrectLocal(true);
                if (bp.isLocal_m() && localSymbol.equals("M"))
                    bp.setCorrectLocal(true);

                // Same rule for the visiting side, checked against the part after the dash.
                bp.setCorrectVisit(false);
                if (bp.isVisit_cero() && visitSymbol.equals("0"))
                    bp.setCorrectVisit(true);
                if (bp.isVisit_uno() && visitSymbol.equals("1"))
                    bp.setCorrectVisit(true);
                if (bp.isVisit_dos() && visitSymbol.equals("2"))
                    bp.setCorrectVisit(true);
                if (bp.isVisit_m() && visitSymbol.equals("M"))
                    bp.setCorrectVisit(true);

                if (bp.isCorrect()) {
                    full15Correct = true;
                } else {
                    full15Correct = false;
                }
            }
            // Validity is updated whenever a BetPleno exists, even when the result symbol is too
            // short; with no BetPleno both flags keep their previous values.
            if (bp.isValidBet()) {
                full15Valid = true;
            } else {
                full15Valid = false;
            }
        }
    }

    public List<TicketColumn> getColumns() {
        return columns;
    }

    public void setColumns(List<TicketColumn> columns) {
        this.columns = columns;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getRoundId() {
        return this.roundId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getNumberOfSimples() {
        return numberOfSimples;
    }

    public void setNumberOfSimples(int numberOfSimples) {
        this.numberOfSimples = numberOfSimples;
    }

    public int getNumberOfDoubles() {
        return numberOfDoubles;
    }

    public void setNumberOfDoubles(int numberOfDoubles) {
        this.numberOfDoubles = numberOfDoubles;
    }

    public int getNumberOfTriples() {
        return numberOfTriples;
    }

    public void setNumberOfTriples(int numberOfTriples) {
        this.numberOfTriples = numberOfTriples;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public int getSucceses() {
        return succeses;
    }

    public void setSucceses(int succeses) {
        this.succeses = succeses;
    }

    public boolean isFull15Correct() {
        return full15Correct;
    }

    public void setFull15Correct(boolean full15Correct) {
        this.full15Correct = full15Correct;
    }

    public boolean isFull15Valid() {
        return full15Valid;
    }

    public void setFull15Valid(boolean full15Valid) {
        this.full15Valid = full15Valid;
    }
}
