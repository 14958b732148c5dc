package com.dorsavex.freepager;

public final class R {
}
