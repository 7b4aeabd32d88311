package timedtext;

/**
 * Styling of a timed-text node, either its own or a global style referred to by id. Null colours
 * are unset.
 */
public final class TextStyle {
    public boolean bold;
    public boolean italic;
    public boolean underline;
    public boolean linethrough;
    public Integer fontColor;
    public Integer backgroundColor;
    /** Text combined horizontally when the region is vertical. */
    public boolean textCombine;
    /** Ruby delimiters, such as the brackets around ruby text, are cut from the cue. */
    public boolean rubyDelimiter;
}
