package de.norlefen.android.orakelaffe.framework.persistence;

/**
 *  This class is to keep state data that is not saved with the game state
 */
public class TransientGameState {
}
