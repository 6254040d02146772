/*
 * Read-only contract for list entries: kind, title, timestamp and category.
 */
package app.conf.interpretation;

public interface ListEntry {
	
 abstract int getKind();
 
 abstract String getTitle();
 
 abstract long getTimestamp();

 abstract int getCategory();

}
