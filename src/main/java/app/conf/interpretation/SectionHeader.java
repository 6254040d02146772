/*
 * Plain mutable holder grouping a section title with a type, start, count and tag, all set by its
 * single constructor.
 */
package app.conf.interpretation;

public class SectionHeader {
    public String title;
    
    public int type;
    
    public int start;
    
    public int count;
    
    public String tag;
    
    public SectionHeader(String title, int type, int start, int count, String tag) {
        this.title = title;
        this.type = type;
        this.start = start;
        this.count = count;
        this.tag = tag;
    }
}
