/* One interface for every module: build.sh runs swig with -module <X> -DCE_<X> for each <X>JNI. */
%module calc_engine
%{
#include "calc_engine.h"
%}
#ifdef CE_HuoQi
/* HuoQiInput sets the dates as long and reads them back as int. */
%ignore huoqi_input::start_time;
%ignore huoqi_input::end_time;
%extend huoqi_input {
  void start_time_set(long long v) { $self->start_time = (int) v; }
  int start_time_get() { return $self->start_time; }
  void end_time_set(long long v) { $self->end_time = (int) v; }
  int end_time_get() { return $self->end_time; }
}
#endif
%include "calc_engine.h"
