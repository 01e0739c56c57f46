/*
 * Models one column of bets over a list of matches, where a fifteenth match holds the pleno al 15.
 * calculatePrice counts the simple, double and triple bets into fields and multiplies out the
 * price; the limit checks read those fields, so calculatePrice must run before checkMaxBetsAtOnce,
 * checkDoublesLimitByTicket or checkTriplesLimitByTicket give current answers. Two lookup tables
 * give, for the number of triples or doubles placed, the most of the other kind allowed alongside.
 */
package com.gi.lfp.data.quinielas;

import java.util.ArrayList;
import java.util.List;

public class TicketColumn {
    private static final String TAG = TicketColumn.class.getSimpleName();

    private static final float BASE_PRICE = 0.5f;
    private static final int MAX_BETS = 31104;

    private String id;
    private String roundSelaeId;
    private String name;
    private int numberOfSimples;
    private int numberOfDoubles;
    private int numberOfTriples;
    private float price;

    private List<Match> ticketMatches; // matches of the column, 15 with the pleno al 15

    /**
     * Indexed by the number of doubles, each value is the most triples allowed with it;
     * validDoublesAtOnce is indexed by the number of triples in the same way.
     */
    private List<Integer> validTriplesAtOnce;
    private List<Integer> validDoublesAtOnce;

    /**
     * Leaves the match list null, so calculatePrice and checkMaxBetsAtOnce throw until
     * setTicketLines supplies one.
     */
    public TicketColumn() {
        this("", null, null, null, 0, 0);
    }

    public TicketColumn(String id, String roundSelaeId, String name, List<Match> matches, float price, int correctGuesses) {
        this.id = id;
        this.roundSelaeId = roundSelaeId;
        this.name = name;
        this.ticketMatches = matches;
        this.price = price;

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
        // Counts are reset so each call reflects only the current bets.
        numberOfSimples = 0;
        numberOfDoubles = 0;
        numberOfTriples = 0;
        // Pleno factors start at 1 so a column without a pleno line leaves the product unchanged.
        int apuestasPlenoV = 1;
        int apuestasPlenoL = 1;

        for (Match match : ticketMatches) {
            Bet bet = match.getBet();
            if (bet != null) {
                // Triple is tested before double and double before simple, so each bet is counted
                // once in the highest class it reports; null bets and bets reporting none are not
                // counted.
                if (bet.isTriple())
                    numberOfTriples++;
                else if (bet.isDoble())
                    numberOfDoubles++;
                else if (bet.isSimple())
                    numberOfSimples++;
            }
        }

        if (ticketMatches.size() == 15) {
            BetPleno bp = ticketMatches.get(14).getBetPleno();
            if (bp != null) {
                // checkNumberOfBets is called before the local and visit counts are read.
                bp.checkNumberOfBets();
                apuestasPlenoV = bp.getNumberOfBetsVisit();
                apuestasPlenoL = bp.getNumberOfBetsLocal();
            }
        }
        // For 2 doubles, 1 triple and a pleno of 2 local by 1 visit signs the price is 4 * 3 * 2 *
        // 1 * 0.5 = 12.0; all simples with no pleno gives 0.5.
        price = (float) (Math.pow(2, numberOfDoubles) * Math.pow(3, numberOfTriples) * apuestasPlenoV * apuestasPlenoL * BASE_PRICE);

        return price;
    }

    public Integer checkDoublesLimitByTicket() {
        // Máximo de dobles permitidos para el número de triples actual
        if (numberOfTriples < validDoublesAtOnce.size()) {
            // For example, 2 triples allow up to 11 doubles; 10 or more triples fall past the
            // table and allow 0.
            return validDoublesAtOnce.get(numberOfTriples);
        }
        return 0;
    }

    public Integer checkTriplesLimitByTicket() {
        // Máximo de triples permitidos para el número de dobles actual
        if (numberOfDoubles < validTriplesAtOnce.size()) {
            // For example, 4 doubles allow up to 6 triples; 15 or more doubles fall past the table
            // and allow 0.
            return validTriplesAtOnce.get(numberOfDoubles);
        }
        return 0;
    }

    public boolean checkMaxBetsAtOnce() {
        // Comprobar el número de apuestas VALIDAS (máximo de dobles y triples permitidos a la vez)
        boolean invalidSimpleBet = false;
        boolean invalidLastBet = false;

        // Both limits and both counts come from the last calculatePrice run.
        if (numberOfDoubles > checkDoublesLimitByTicket()
                || numberOfTriples > checkTriplesLimitByTicket()) {
            invalidSimpleBet = true;
        }

        // Si se excede el numero máximo de apuestas contando el pleno al 15
        if (ticketMatches.size() == 15) {
            // Without a BetPleno on the 15th line the pleno counts as 1.
            int apuestasPleno = 1;
            // Unlike calculatePrice, this does not call checkNumberOfBets, so the pleno counts are
            // whatever the BetPleno currently holds.
            BetPleno bp = ticketMatches.get(14).getBetPleno();
            if (bp != null) {
                apuestasPleno = bp.getNumberOfBetsLocal() * bp.getNumberOfBetsVisit();
            }
            // The pleno's local by visit signs multiply the combination count. For example, 2
            // doubles and 1 triple with a pleno of 2 local by 2 visit signs give 12 * 4 = 48.
            // Reaching exactly 31104 already counts as invalid.
            double totalApuestas = (Math.pow(2, numberOfDoubles) * Math.pow(3, numberOfTriples)) * apuestasPleno;
            if (totalApuestas >= MAX_BETS) {
                invalidLastBet = true;
            }
        }

        // True means the column breaks a limit; a column without 15 lines is judged on the double
        // and triple limits alone.
        return invalidSimpleBet || invalidLastBet;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRoundSelaeId() {
        return roundSelaeId;
    }

    public void setRoundSelaeId(String roundSelaeId) {
        this.roundSelaeId = roundSelaeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public float getPrice() {
        return price;
    }

    public void setPrice(float price) {
        this.price = price;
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

    public List<Match> getTicketLines() {
        return ticketMatches;
    }

    public void setTicketLines(List<Match> ticketMatches) {
        this.ticketMatches = ticketMatches;
    }
}
