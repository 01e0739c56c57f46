/*
 * Counts the simple, double and triple bets of one column, prices the column from those counts and
 * the score bet on the fifteenth line, and checks the combination limits. calculatePrice fills the
 * three counters that checkMaxBetsAtOnce, the two limit lookups and Ticket all read. It must
 * therefore run whenever the bets change and before those checks.
 */
package com.belravel.nba.mobile.samsung.data.quinielas;

import java.util.ArrayList;
import java.util.List;

/**
 * Column of bets in a ticket
 */

public class TicketColumn {

    private static final float BASE_PRICE = 0.5f;
    /**
     * The combination ceiling is checked with >=, so exactly this many combinations already counts
     * as too many.
     */
    private static final int MAX_BETS = 31104;
    private static final String TAG = "TicketColumn";
    private String id;
    private String roundSelaeId;
    private String name;
    private int numberOfSimples;
    private int numberOfDoubles;
    private int numberOfTriples;
    private float price;
    private List<Match> ticketMatches;
    /**
     * Indexed by the number of triples, giving the most doubles allowed alongside them; for
     * example, 2 triples allow 11 doubles.
     */
    private List<Integer> validDoublesAtOnce;
    /**
     * Indexed by the number of doubles, giving the most triples allowed alongside them; for
     * example, 3 doubles allow 7 triples.
     */
    private List<Integer> validTriplesAtOnce;

    /**
     * Leaves ticketMatches null, so setTicketLines must be called before calculatePrice or
     * checkMaxBetsAtOnce.
     */
    public TicketColumn(){
        this("", null, null, null, 0, 0);
    }

    public TicketColumn(String id, String roundSelaeId, String name, List<Match> ticketMatches, float price, int numberOfBet) {
        this.id = id;
        this.roundSelaeId = roundSelaeId;
        this.name = name;
        this.ticketMatches = ticketMatches;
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

        // The counters are reset so that repeated calls do not add up.
        numberOfSimples = 0;
        numberOfDoubles = 0;
        numberOfTriples = 0;

        //Count how many simples, doubles and triples the user has
        for (Match currentMatch : ticketMatches) {
            if (currentMatch.getBet() != null) {
                // Checked in the order triple, double, simple, so a bet is counted once under the
                // first kind it reports; lines with no bet are not counted.
                if (currentMatch.getBet().isTriple()) {
                    numberOfTriples++;
                } else if (currentMatch.getBet().isDoble()) {
                    numberOfDoubles++;
                } else if (currentMatch.getBet().isSimple()){
                    numberOfSimples++;
                }
            }
        }

        int betsLocal = 1;
        int betsVisitor = 1;

        // The score bet is read only from a column of exactly 15 lines; otherwise both factors
        // stay 1. checkNumberOfBets runs before the two counts are read.
        if(ticketMatches.size() == 15){
            if(ticketMatches.get(14).getBetPleno() != null){
                ticketMatches.get(14).getBetPleno().checkNumberOfBets();
                betsVisitor = ticketMatches.get(14).getBetPleno().getNumberOfBetsVisit();
                betsLocal = ticketMatches.get(14).getBetPleno().getNumberOfBetsLocal();
            }
        }

        // Price is 2^doubles x 3^triples x local x visit x 0.5; for example, 2 doubles, 1 triple
        // and a 2-by-1 score bet give 4 x 3 x 2 x 1 x 0.5 = 12.0.
        price = (float) (Math.pow(2, numberOfDoubles) * Math.pow(3, numberOfTriples) * betsVisitor * betsLocal * BASE_PRICE);
        return price;
    }

    public Integer checkDoublesLimitByTicket(){
        // Ten or more triples fall outside the table and allow no doubles.
        if(numberOfTriples < validDoublesAtOnce.size()) {
            return validDoublesAtOnce.get(numberOfTriples);
        }else{
            return 0;
        }
    }

    public Integer checkTriplesLimitByTicket(){
        // Fifteen or more doubles fall outside the table and allow no triples.
        if(numberOfDoubles < validTriplesAtOnce.size()){
           return validTriplesAtOnce.get(numberOfDoubles);
        }else{
            return 0;
        }
    }

    //Check maximum number of Bets
    public boolean checkMaxBetsAtOnce(){
        // True here means a limit is exceeded: more doubles than the triple count allows, or more
        // triples than the double count allows.
        boolean validDoubleOrTriple = false;
        if(numberOfDoubles > checkDoublesLimitByTicket()){
            validDoubleOrTriple = true;
        }

        if(numberOfTriples > checkTriplesLimitByTicket()){
            validDoubleOrTriple = true;
        }

        boolean bigPleno = false;

        // A 15-line column without a BetPleno counts its pleno as 1.
        // The pleno's local by visit signs are multiplied into the combinations, as in
        // calculatePrice.
        if(ticketMatches.size() == 15){
            // For example, 5 doubles and 6 triples pass both table limits and give 32 x 729 =
            // 23328 combinations; a 2-by-1 score bet doubles that to 46656, which reaches
            // MAX_BETS.
            int numberOfBets = 1;
            if(ticketMatches.get(14).getBetPleno() != null){
                numberOfBets = ticketMatches.get(14).getBetPleno().getNumberOfBetsLocal() * ticketMatches.get(14).getBetPleno().getNumberOfBetsVisit();
            }
            if((Math.pow(2, numberOfDoubles) * Math.pow(3, numberOfTriples) * numberOfBets) >= MAX_BETS){
               bigPleno = true;
            }
        }

        if(validDoubleOrTriple || bigPleno){
            return true;
        }else{
            return false;
        }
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

    /**
     * Returns the stored list itself, so edits made through it change this column's lines.
     */
    public List<Match> getTicketLines() {
        return ticketMatches;
    }

    public void setTicketLines(List<Match> ticketMatches) {
        this.ticketMatches = ticketMatches;
    }
}
