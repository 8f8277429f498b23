/* Stand-in for the native library game (the engine and the game in C++): no code. */
