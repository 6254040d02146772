package edu.lormelia.family_hifazat.models;

/**
 * One entry of the server's application statistics list (StatsModel).
 */
public class Cardstatisticslist {
}
