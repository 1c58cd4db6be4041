package com.telrelix.heart;

public final class R {
  private R() {}
}
