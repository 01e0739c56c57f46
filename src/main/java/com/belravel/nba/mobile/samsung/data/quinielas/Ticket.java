/*
 * Scores and prices a ticket built from TicketColumn objects, choosing between two rules by the
 * first column's double and triple counts. When that column has none, each column is priced and
 * scored on its own; otherwise the first column stands for the whole ticket. calculateSuccesses
 * also runs getPleno, which checks the first column's fifteenth line against its score bet and
 * stores the outcome in full15Correct and full15Valid. Column counts and prices are only read
 * here, so each column's calculatePrice must run first.
 */
package com.belravel.nba.mobile.samsung.data.quinielas;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Quiniela ticket made of bet columns
 */

public class Ticket {

    /**
     * Amount added per qualifying column, in the rule used when the first column has no doubles or
     * triples.
     */
    private static final float BASE_PRICE = 0.5f;
    private String id;
    private int roundId;
    private String name;
    private List<TicketColumn> columns;
    private int numberOfSimples;
    private int numberOfDoubles;
    private int numberOfTriples;
    private float price;
    private List<Integer> validDoublesAtOnce;
    private List<Integer> validTriplesAtOnce;
    private int succeses;
    private boolean full15Correct;
    /**
     * Set by getPleno from isValidBet whenever the fifteenth line has a BetPleno, whether or not a
     * result exists yet.
     */
    private boolean full15Valid;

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
        // Both branches read get(0), so an empty column list throws IndexOutOfBoundsException. The
        // counts come from TicketColumn and stay 0 until its calculatePrice or setters run.
        if (getColumns().get(0).getNumberOfDoubles() == 0 && getColumns().get(0).getNumberOfTriples() == 0) {
            /*Check for doubles and triples in first column to use old price calculation*/

            price = 0;
            for (TicketColumn column : columns) {
                // Only columns with 14 or more simple bets add BASE_PRICE; for example, columns
                // with 14, 15 and 10 simples give 0.5 + 0.5 = 1.0.
                if (column.getNumberOfSimples() >= 14) {
                    price += BASE_PRICE;
                }
            }
        } else {
            //Use the price of the first column
            price = getColumns().get(0).getPrice();
        }

        // In the other branch, the first column's stored price is returned as is, so a stale
        // column price gives a stale ticket price.
        return price;
    }

    /*Calculate points per column*/
    public int calculateSuccesses(int column) {
        succeses = 0;
        int numberOfSuccesses = 0;
        // Each entry is one column's hit count, indexed by column position, and the column
        // argument picks the entry.
        List<Integer> successesAtOnce = new ArrayList<>();

        if (getColumns().get(0).getNumberOfDoubles() == 0 && getColumns().get(0).getNumberOfTriples() == 0) {
            /*Case old way*/


            for (TicketColumn columns : getColumns()) {
                numberOfSuccesses = 0;
                for (Match matches : columns.getTicketLines()) {
                    Bet bet = matches.getBet();
                    if (bet != null) {
                        // A hit is a chosen sign equal to the line's symbol, checked for 1, 2 and
                        // X. The symbol holds a single value, so each line adds at most one, and a
                        // line with a null bet adds nothing.
                        if (bet.isUno() && matches.getSymbol().equals("1")) {
                            numberOfSuccesses++;
                        }
                        if (bet.isDos() && matches.getSymbol().equals("2")) {
                            numberOfSuccesses++;
                        }
                        if (bet.isX() && matches.getSymbol().equals("X")) {
                            numberOfSuccesses++;
                        }
                    }
                }

                successesAtOnce.add(numberOfSuccesses);
            }
        } else {

            // Only the first column is scored here, using each bet's own isCorrect. The list
            // therefore gets a single entry, and any column index other than 0 falls into the
            // catch below and yields 0.
            for (Match match : getColumns().get(0).getTicketLines()) {
                if (match.getBet() != null) {
                    if (match.getBet().isCorrect()) {
                        numberOfSuccesses++;
                    }
                }
            }
            successesAtOnce.add(numberOfSuccesses);
        }

        /*Check for success in 15th partido pleno*/
        getPleno();

        // The getPleno call above sits outside this try, so a first column with fewer than 15
        // lines throws from it uncaught. The lookup itself catches an out-of-range column (for
        // example, column 3 on a two-column ticket), logs it and returns 0.
        try {
            succeses = successesAtOnce.get(column);
        } catch (Exception e) {
            e.printStackTrace();
            succeses = 0;
            Log.d("CONDICIONES", "Problema al calcular aciertos");
        }

        Log.d("CONDICIONES", "Numero de aciertos en columna: " + column + " => " + succeses);

        return succeses;
    }

    public void getPleno() {
        // This is always the first column's line at index 14, so that column must hold at least 15
        // lines; the line's symbol carries the result.
        Match match = getColumns().get(0).getTicketLines().get(14);
        BetPleno betPleno = match.getBetPleno();

        if (betPleno != null) {
            String result = match.getSymbol();

            // Results shorter than three characters are skipped, leaving full15Correct and both
            // side flags as they were. Longer ones are split on '-', so "2-M" gives local "2" and
            // visit "M"; such a result must therefore contain a dash.
            if (result.length() >= 3) {
                String[] separatedResult = result.split("-");
                String localResult = separatedResult[0];
                // Each side below starts as not correct and becomes correct only when a chosen
                // option equals its result part exactly. With a local part of "1", only a chosen 1
                // marks the local side correct.
                String visitResult = separatedResult[1];
                /*Check score*/

                betPleno.setCorrectLocal(false);
                //Check local pleno
                if (betPleno.isLocal_cero() && localResult.equals("0")) {
                    betPleno.setCorrectLocal(true);
                }
                if (betPleno.isLocal_uno() && localResult.equals("1")) {
                    betPleno.setCorrectLocal(true);
                }
                if (betPleno.isLocal_dos() && localResult.equals("2")) {
                    betPleno.setCorrectLocal(true);
                }
                if (betPleno.isLocal_m() && localResult.equals("M")) {
                    betPleno.setCorrectLocal(true);
                }

                //Check visit pleno
                betPleno.setCorrectVisit(false);
                if (betPleno.isVisit_cero() && visitResult.equals("0")) {
                    betPleno.setCorrectVisit(true);
                }
                if (betPleno.isVisit_uno() && visitResult.equals("1")) {
                    betPleno.setCorrectVisit(true);
                }
                if (betPleno.isVisit_dos() && visitResult.equals("2")) {
                    betPleno.setCorrectVisit(true);
                }
                if (betPleno.isVisit_m() && visitResult.equals("M")) {
                    betPleno.setCorrectVisit(true);
                }

                // full15Correct follows BetPleno.isCorrect, which is read after both sides have
                // been set.
                if (betPleno.isCorrect()) {
                    full15Correct = true;
                } else {
                    full15Correct = false;
                }
            }

            if (betPleno.isValidBet()) {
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
        return roundId;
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
