// Stand-in for the LianLian (Yintong) secure pay SDK: the callback a client registers with the pay
// service. The stand-in service never calls back, so it declares nothing.
package com.yintong.a.a;

public interface b_2 {
}
