package com.dalbedor;

public final class R {
  private R() {
  }
}
