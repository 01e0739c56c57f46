/*
 * Holds eleven optional Long values under keys 0 to 10 of a map; the constructor reads them from
 * MapRecord.parse and toMap writes them back.
 */
package unnamed;

import java.util.HashMap;

public final class LongFieldsRecord extends MapRecord {
    public Long slot0;
    public Long slot1;
    public Long slot10;
    public Long slot2;
    public Long slot3;
    public Long slot4;
    public Long slot5;
    public Long slot6;
    public Long slot7;
    public Long slot8;
    public Long slot9;

    /**
     * If parse returns null, every slot stays null. Keys are boxed Integers 0 to 10, so a value
     * stored under another key type is not found, and a value that is not a Long fails the cast
     * with ClassCastException.
     */
    public LongFieldsRecord(String str) {
        HashMap map = MapRecord.parse(str);
        if (map != null) {
            this.slot0 = (Long) map.get(0);
            this.slot1 = (Long) map.get(1);
            this.slot2 = (Long) map.get(2);
            this.slot3 = (Long) map.get(3);
            this.slot4 = (Long) map.get(4);
            this.slot5 = (Long) map.get(5);
            this.slot6 = (Long) map.get(6);
            this.slot7 = (Long) map.get(7);
            this.slot8 = (Long) map.get(8);
            this.slot9 = (Long) map.get(9);
            this.slot10 = (Long) map.get(10);
        }
    }

    /**
     * Always returns eleven entries and keeps null values for empty slots; for example, slot3 = 5L
     * gives key 3 mapped to 5L.
     */
    @Override
    public final HashMap toMap() {
        HashMap map = new HashMap();
        map.put(0, this.slot0);
        map.put(1, this.slot1);
        map.put(2, this.slot2);
        map.put(3, this.slot3);
        map.put(4, this.slot4);
        map.put(5, this.slot5);
        map.put(6, this.slot6);
        map.put(7, this.slot7);
        map.put(8, this.slot8);
        map.put(9, this.slot9);
        map.put(10, this.slot10);
        return map;
    }
}
