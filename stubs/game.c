/* Stand-in for libgame.so, the game's native library (cocos2d-x engine and C++ game), which is not
 * part of this project. It is empty so that System.loadLibrary("game") succeeds. */
