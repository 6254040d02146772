package app.chat.buddygrid;

/**
 * What holds a template card's item views (a section of the card).
 */
public interface TemplateHolder {
}
