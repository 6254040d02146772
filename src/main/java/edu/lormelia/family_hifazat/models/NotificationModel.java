/*
 * An empty class with no fields or methods, so it carries no data.
 */
package edu.lormelia.family_hifazat.models;

public class NotificationModel {
}
