/*
 * Three selection modes: none, a selection, or a cursor.
 */
package unnamed;

public enum SelectionType
{
    None, 
    Selection, 
    Cursor;
}
